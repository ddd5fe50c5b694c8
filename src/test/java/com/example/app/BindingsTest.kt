package com.example.app

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.soldalio.greenempire.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    @After
    fun tearDown() = stopKoin()


    @Test fun everyMappedLayoutInflatesIntoItsBindingWithItsViews() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val parent = FrameLayout(context)
        val codes = DataBinderMapperImpl.layoutCodes
        assertEquals(78, codes.size())
        for (i in 0 until codes.size()) {
            val layout = codes.keyAt(i)
            val name = context.resources.getResourceEntryName(layout)
            val expected = DataBinderMapperImpl().getDataBinder(null, inflater.inflate(layout, parent, false), layout)!!.javaClass
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, parent, false)
            assertEquals(name, expected, binding?.javaClass)
            var type: Class<*> = expected
            while (type != ViewDataBinding::class.java) {
                for (field in type.declaredFields) {
                    if (!java.lang.reflect.Modifier.isStatic(field.modifiers) &&
                        (View::class.java.isAssignableFrom(field.type) || ViewDataBinding::class.java.isAssignableFrom(field.type))) {
                        field.isAccessible = true
                        assertNotNull("$name: ${type.simpleName}.${field.name}", field.get(binding))
                    }
                }
                type = type.superclass
            }
        }
    }
}
