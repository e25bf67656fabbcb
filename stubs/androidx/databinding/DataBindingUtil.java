// Stand-in for the data-binding runtime (androidx.databinding), which no registry here serves.
// It finds a layout's binding by name: layout "activity_guide" -> <package>.databinding.ActivityGuideBindingImpl.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Constructor;

public class DataBindingUtil {

    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    /**
     * Inflates with no parent, so the root's XML layout parameters are dropped and setContentView
     * gives it full-size ones; the library's setContentView inflates into the activity's content
     * frame instead.
     */
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        View root = LayoutInflater.from(activity).inflate(layoutId, null, false);
        activity.setContentView(root);
        return bind(null, root, layoutId);
    }

    static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                 boolean attachToParent, Object component) {
        if (!attachToParent || parent == null) {
            return bind(component, inflater.inflate(layoutId, parent, false), layoutId);
        }
        int start = parent.getChildCount();
        inflater.inflate(layoutId, parent, true);
        int end = parent.getChildCount();
        if (end - start == 1) {
            return bind(component, parent.getChildAt(start), layoutId);
        }
        View[] roots = new View[end - start];
        for (int i = 0; i < roots.length; i++) {
            roots[i] = parent.getChildAt(start + i);
        }
        return bind(component, roots, layoutId);
    }

    /** Binds a view whose root carries the tag "layout/<name>_0", as binding layouts do. */
    public static <T extends ViewDataBinding> T bind(View root) {
        T existing = getBinding(root);
        if (existing != null) {
            return existing;
        }
        Object tag = root.getTag();
        if (!(tag instanceof String) || !((String) tag).startsWith("layout/")) {
            throw new IllegalArgumentException("View is not a binding layout root");
        }
        String name = ((String) tag).substring("layout/".length());
        name = name.substring(0, name.lastIndexOf('_'));
        int layoutId = root.getResources().getIdentifier(name, "layout", root.getContext().getPackageName());
        return bind(null, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(View view) {
        return (T) ViewDataBinding.getBinding(view);
    }

    /**
     * The component argument is ignored and null is passed on, unlike the library, which hands it
     * to the binding it creates.
     */
    static <T extends ViewDataBinding> T bind(Object component, View root, int layoutId) {
        return create(root, layoutId, root, View.class);
    }

    static <T extends ViewDataBinding> T bind(Object component, View[] roots, int layoutId) {
        return create(roots[0], layoutId, roots, View[].class);
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T create(View any, int layoutId, Object arg, Class<?> argType) {
        String name = any.getResources().getResourceEntryName(layoutId);
        StringBuilder cls = new StringBuilder(any.getContext().getPackageName()).append(".databinding.");
        for (String part : name.split("_")) {
            if (!part.isEmpty()) {
                cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        cls.append("BindingImpl");
        try {
            Class<?> impl = Class.forName(cls.toString());
            try {
                Constructor<?> c = impl.getConstructor(DataBindingComponent.class, argType);
                return (T) c.newInstance(null, arg);
            } catch (NoSuchMethodException e) {
                if (argType == View.class) {
                    Constructor<?> c = impl.getConstructor(DataBindingComponent.class, View[].class);
                    return (T) c.newInstance(null, new View[]{(View) arg});
                }
                Constructor<?> c = impl.getConstructor(DataBindingComponent.class, View.class);
                return (T) c.newInstance(null, ((View[]) arg)[0]);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No binding for layout " + name, e);
        }
    }
}
