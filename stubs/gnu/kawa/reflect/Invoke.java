// Stand-in for Kawa's gnu.kawa.reflect.Invoke, written for this app's compiled screens.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class Invoke {
    /**
     * apply2(className, argument) makes a new instance of the named class through its public
     * one-parameter constructor that accepts argument.
     */
    public static final Procedure make = new Procedure() {
        @Override
        public Object apply2(Object className, Object argument) throws Throwable {
            Class<?> type = Class.forName(className.toString(), true, Invoke.class.getClassLoader());
            for (Constructor<?> constructor : type.getConstructors()) {
                if (constructor.getParameterCount() == 1
                        && accepts(constructor.getParameterTypes()[0], argument)) {
                    try {
                        return constructor.newInstance(argument);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
            }
            throw new IllegalArgumentException("no public constructor of " + type.getName() + " takes "
                    + argument);
        }
    };

    private static boolean accepts(Class<?> parameterType, Object argument) {
        return argument == null ? !parameterType.isPrimitive() : parameterType.isInstance(argument);
    }
}
