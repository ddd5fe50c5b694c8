/*
 * Pool helpers. SynchronizedPool wraps another pool, builds objects with a factory when that pool
 * is empty, runs a resetter on each release and flips the released flag of Poolable objects.
 * create() assembles such a pool from a BoundedPool of the given size and a resetter that does
 * nothing.
 */
package util.pool;

import android.util.Log;

import pooling.BoundedPool;
import pooling.Pool;

/**
 * Poolidega seotud abiklass.
 */
public final class Pools
{
    /**
     * One shared instance serves every element type, since it ignores its argument.
     */
    public static final Resetter<Object> NO_OP_RESETTER =
            new Resetter<Object>() {
                @Override
                public void reset(Object object) {
                    // Do nothing.
                }
            };

    public interface Factory<T> {
        T create();
    }

    public interface Resetter<T> {
        void reset(T object);
    }

    /**
     * Pool, mis loob puuduvad objektid fabrikuga ja märgib objektide pooli oleku.
     * @param <T> poolis olevate objektide tüüp
     */
    public static final class SynchronizedPool<T> implements Pool<T> {
        public final Pool<T> pool;
        public final Factory<T> factory;
        public final Resetter<T> resetter;

        public SynchronizedPool(
                Pool<T> pool,
                Factory<T> factory,
                Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public boolean release(T element) {
            // Poolable objects must return a PoolHelper.Default, or this cast throws. The flag is
            // set whatever pool.release then returns.
            if (element instanceof Poolable) {
                ((PoolHelper.Default) ((Poolable) element).getPoolHelper()).released = true;
            }
            resetter.reset(element);
            return pool.release(element);
        }

        /* Muutuja võtmise meetod.
         * @return pooli elemendi viide
         */
        @Override
        public T acquire() {
            // An empty pool yields null, which triggers creation. The Log.isLoggable check skips
            // building the message when verbose logging is off.
            T result = pool.acquire();
            if (result == null) {
                result = factory.create();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }

            if (result instanceof Poolable) {
                ((PoolHelper.Default) ((Poolable) result).getPoolHelper()).released = false;
            }
            return result;
        }
    }

    /**
     * Meetod pooli loomiseks
     */
    @SuppressWarnings("unchecked")
    public static <T extends Poolable> Pool<T> create(final int maxSize, Factory<T> factory) {
        BoundedPool<T> pool = new BoundedPool<>(maxSize);
        // The double cast reuses the shared no-op resetter under any T.
        Resetter<T> resetter = (Resetter<T>) (Resetter<?>) NO_OP_RESETTER;
        return new SynchronizedPool<T>(pool, factory, resetter);
    }

    /**
     * Objektid, mille pooli olekut jälgitakse
     */
    public interface Poolable {
        /**
         * Antud objekti pooli meta-abimeetod.
         */
        PoolHelper getPoolHelper();
    }
}
