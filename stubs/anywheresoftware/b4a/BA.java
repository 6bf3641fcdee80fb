// Stand-in for the B4A runtime's BA, which no registry serves: the members this project calls.
package anywheresoftware.b4a;

import android.content.Context;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Method;
import java.util.Locale;

public class BA {
    @Retention(RetentionPolicy.RUNTIME) public @interface Author { String value(); }
    @Retention(RetentionPolicy.RUNTIME) public @interface ShortName { String value(); }
    @Retention(RetentionPolicy.RUNTIME) public @interface Version { float value(); }
    @Retention(RetentionPolicy.RUNTIME) public @interface Hide { }

    public static Locale cul = Locale.US;
    public static Context applicationContext;
    public static String packageName;

    public final Context context;
    private final Object target;
    private Object sender;

    /** target holds the subs that receive events, as B4A compiles them: public methods "_" + name. */
    public BA(Context context, Object target) {
        this.context = context;
        this.target = target;
        applicationContext = context.getApplicationContext();
        packageName = context.getPackageName();
    }

    private Method sub(String name) {
        for (Method m : target.getClass().getMethods()) {
            if (m.getName().equals("_" + name)) return m;
        }
        return null;
    }

    public boolean subExists(String name) {
        return sub(name) != null;
    }

    /** Calls the sub with params and returns its result; the sub reads sender through getSender. */
    public Object raiseEvent(Object sender, String name, Object... params) {
        Method m = sub(name);
        if (m == null) return null;
        Object outer = this.sender;
        this.sender = sender;
        try {
            m.setAccessible(true);
            return m.invoke(target, params);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        } finally {
            this.sender = outer;
        }
    }

    /** B4A's Sender: the view that raised the event being handled. */
    public Object getSender() {
        return sender;
    }
}
