// Stand-in for the ButterKnife runtime. The code carries two generations of generated binders:
// 6.0-style static X$$ViewInjector.inject(Finder, X, Object) (ButterKnife.inject) and 7.x-style
// X$$ViewBinder instances (ButterKnife.bind/unbind). No served version has both, and 6.0.0 and 7.0.1
// both define this class, so this one finds and runs either kind, and the X_ViewBinding classes
// that butterknife-compiler writes for @BindView fields. @BindView comes from the served
// butterknife-annotations jar.
package butterknife;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public final class ButterKnife {
    private ButterKnife() {
    }

    /** Where the views are looked up: the source object handed to the binder. */
    public enum Finder {
        VIEW {
            @Override
            View findView(Object source, int id) {
                return ((View) source).findViewById(id);
            }
        },
        ACTIVITY {
            @Override
            View findView(Object source, int id) {
                return ((Activity) source).findViewById(id);
            }
        },
        DIALOG {
            @Override
            View findView(Object source, int id) {
                return ((Dialog) source).findViewById(id);
            }
        };

        abstract View findView(Object source, int id);

        @SuppressWarnings("unchecked")
        public <T> T findRequiredView(Object source, int id, String who) {
            View view = findView(source, id);
            if (view == null) {
                throw new IllegalStateException("Required view with id " + id + " for " + who + " was not found");
            }
            return (T) view;
        }

        @SuppressWarnings("unchecked")
        public <T> T castView(View view, int id, String who) {
            return (T) view;
        }
    }

    /** 7.x generated binder: X$$ViewBinder. */
    public interface ViewBinder<T> {
        void bind(Finder finder, T target, Object source);

        void unbind(T target);
    }

    private static final Map<String, Object> FOUND = new HashMap<>();
    private static final Object NONE = new Object();

    public static void inject(Activity target) {
        inject(target, target, Finder.ACTIVITY);
    }

    public static void inject(Object target, View source) {
        inject(target, source, Finder.VIEW);
    }

    public static void bind(Activity target) {
        bind(target, target, Finder.ACTIVITY);
    }

    public static void bind(Object target, View source) {
        bind(target, source, Finder.VIEW);
    }

    @SuppressWarnings("unchecked")
    public static void unbind(Object target) {
        Object binder = find(target.getClass(), "$$ViewBinder");
        if (binder instanceof ViewBinder) ((ViewBinder<Object>) binder).unbind(target);
    }

    private static void inject(Object target, Object source, Finder finder) {
        Object injector = find(target.getClass(), "$$ViewInjector");
        if (injector == NONE) return;
        try {
            ((Method) injector).invoke(null, finder, target, source);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw new RuntimeException("Unable to inject views for " + target.getClass().getName(), e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to inject views for " + target.getClass().getName(), e);
        }
    }

    @SuppressWarnings("unchecked")
    private static void bind(Object target, Object source, Finder finder) {
        // A class can carry both: the shipped 7.x binder fills the fields that have no @BindView,
        // then the compiler's binding fills the @BindView ones.
        Object binder = find(target.getClass(), "$$ViewBinder");
        if (binder instanceof ViewBinder) ((ViewBinder<Object>) binder).bind(finder, target, source);
        Object binding = find(target.getClass(), "_ViewBinding");   // 8.x+: written by butterknife-compiler
        if (binding != NONE) {
            View view = source instanceof Activity ? ((Activity) source).getWindow().getDecorView()
                    : source instanceof Dialog ? ((Dialog) source).getWindow().getDecorView() : (View) source;
            try {
                ((java.lang.reflect.Constructor<?>) binding).newInstance(target, view);
            } catch (InvocationTargetException e) {
                if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
                throw new RuntimeException("Unable to bind views for " + target.getClass().getName(), e.getCause());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Unable to bind views for " + target.getClass().getName(), e);
            }
        }
    }

    /** The generated class for cls or its nearest superclass: a ViewBinder, the static inject method, or NONE. */
    private static synchronized Object find(Class<?> cls, String suffix) {
        String name = cls.getName();
        if (name.startsWith("android.") || name.startsWith("androidx.") || name.startsWith("java.")) return NONE;
        Object found = FOUND.get(name + suffix);
        if (found != null) return found;
        try {
            Class<?> generated = Class.forName(name + suffix, true, cls.getClassLoader());
            if (suffix.equals("_ViewBinding")) {
                found = generated.getConstructor(cls, View.class);
            } else if (suffix.equals("$$ViewBinder")) {
                found = generated.getDeclaredConstructor().newInstance();
            } else {
                for (Method m : generated.getMethods()) {
                    if (m.getName().equals("inject") && m.getParameterCount() == 3) found = m;
                }
            }
        } catch (ClassNotFoundException e) {
            found = cls.getSuperclass() == null ? NONE : find(cls.getSuperclass(), suffix);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to create " + name + suffix, e);
        }
        if (found == null) found = NONE;
        FOUND.put(name + suffix, found);
        return found;
    }
}
