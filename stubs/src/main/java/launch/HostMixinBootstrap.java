// Names the launcher's Mixin service to Mixin.
package launch;

import org.spongepowered.asm.service.IMixinServiceBootstrap;

/**
 * Points Mixin at HostMixinService; bootstrap() does nothing.
 */
public final class HostMixinBootstrap implements IMixinServiceBootstrap {
    @Override
    public String getName() {
        return "Launcher";
    }

    @Override
    public String getServiceClassName() {
        return HostMixinService.class.getName();
    }

    @Override
    public void bootstrap() {
    }
}
