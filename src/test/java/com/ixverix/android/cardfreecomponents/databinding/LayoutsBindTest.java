package com.ixverix.android.cardfreecomponents.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Every view-binding class in the build inflates its layout and finds each of its views there,
 * of the type it binds (the layouts under res/layout are written from these classes).
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsBindTest {

    @Test
    public void everyBindingInflatesAndBindsItsLayout() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(com.ixverix.android.cardfreecomponents.R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failures = new ArrayList<>();
        int bound = 0;
        for (String packageName : new String[]{"com.ixverix.android.cardfreecomponents.databinding",
                "com.ixverix.android.whitelabel.databinding"}) {
            for (Class<?> bindingClass : bindingClasses(packageName)) {
                try {
                    ViewBinding binding = inflate(bindingClass, inflater, new FrameLayout(activity));
                    assertNotNull(binding.getRoot());
                    bound++;
                } catch (InvocationTargetException e) {
                    failures.add(bindingClass.getSimpleName() + ": " + e.getCause());
                }
            }
        }
        assertEquals(new ArrayList<String>(), failures);
        assertTrue(bound > 100);
    }

    private static ViewBinding inflate(Class<?> bindingClass, LayoutInflater inflater, ViewGroup parent) throws Exception {
        try {
            Method inflate = bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            return (ViewBinding) inflate.invoke(null, inflater, parent, false);
        } catch (NoSuchMethodException e) {
            // A layout whose root is <merge> inflates straight into its parent.
            Method inflate = bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
            return (ViewBinding) inflate.invoke(null, inflater, parent);
        }
    }

    private static Set<Class<?>> bindingClasses(String packageName) throws Exception {
        Set<Class<?>> classes = new LinkedHashSet<>();
        Enumeration<URL> urls = LayoutsBindTest.class.getClassLoader().getResources(packageName.replace('.', '/'));
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if (!url.getProtocol().equals("file")) {
                continue;
            }
            for (File file : new File(url.toURI()).listFiles()) {
                String name = file.getName();
                if (name.endsWith("Binding.class") && !name.contains("$")) {
                    classes.add(Class.forName(packageName + "." + name.substring(0, name.length() - ".class".length())));
                }
            }
        }
        return classes;
    }
}
