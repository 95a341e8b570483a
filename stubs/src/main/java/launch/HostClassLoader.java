// The launcher's class loader: it defines the stand-in's and the mod's classes itself and passes
// their bytes through the Mixin transformer, as the host's loader does; the JDK, Mixin, ASM, the
// launcher, logging and JUnit come from the parent.
package launch;

import java.io.IOException;
import java.io.InputStream;

import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class HostClassLoader extends ClassLoader {
    private static final String[] PARENT_FIRST = {
            "java.", "javax.", "jdk.", "sun.", "com.sun.", "org.spongepowered.", "org.objectweb.",
            "launch.", "org.junit.", "org.opentest4j.", "org.apiguardian.", "org.slf4j."
    };

    static {
        registerAsParallelCapable();
    }

    private IMixinTransformer transformer;

    public HostClassLoader(ClassLoader parent) {
        super("host", parent);
    }

    void setTransformer(IMixinTransformer transformer) {
        this.transformer = transformer;
    }

    boolean isClassLoaded(String name) {
        return findLoadedClass(name) != null;
    }

    /** The untransformed bytes of a class, or null when it is not on the class path. */
    byte[] readClassBytes(String name) throws IOException {
        try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
            return in == null ? null : in.readAllBytes();
        }
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        synchronized (getClassLoadingLock(name)) {
            Class<?> c = findLoadedClass(name);
            if (c == null) {
                c = definesItself(name) ? defineFromParentBytes(name) : null;
                if (c == null) {
                    c = getParent().loadClass(name);
                }
            }
            if (resolve) {
                resolveClass(c);
            }
            return c;
        }
    }

    private static boolean definesItself(String name) {
        for (String prefix : PARENT_FIRST) {
            if (name.startsWith(prefix)) {
                return false;
            }
        }
        return true;
    }

    private Class<?> defineFromParentBytes(String name) throws ClassNotFoundException {
        try {
            byte[] bytes = readClassBytes(name);
            if (bytes == null) {
                return null;
            }
            if (transformer != null) {
                bytes = transformer.transformClassBytes(name, name, bytes);
            }
            return defineClass(name, bytes, 0, bytes.length);
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
    }
}
