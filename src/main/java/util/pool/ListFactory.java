/*
 * Supplies a new empty ArrayList each time a pool asks for one.
 */
package util.pool;

import java.util.ArrayList;

/**
 * Listifabriku klass
 */
public final class ListFactory implements Pools.Factory
{
    @Override
    public final Object create()
    {
        return new ArrayList<>();
    }
}
