// JUnit session listener: boots the launcher before any test class is found, so JUnit loads the
// test classes, the mod and the stand-in through the launcher's class loader, mixins applied. It
// boots the client side, as single player does: the common and the client mixins apply, and tests
// can use the client (host.Host.client()).
package launch;

import java.io.IOException;
import java.io.UncheckedIOException;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

public final class TestSessionListener implements LauncherSessionListener {
    @Override
    public void launcherSessionOpened(LauncherSession session) {
        try {
            Thread.currentThread().setContextClassLoader(Launcher.boot(true));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
