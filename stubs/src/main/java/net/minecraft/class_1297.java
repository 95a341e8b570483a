// Stand-in for Minecraft's Entity (intermediary class_1297): the base of every entity. It holds its
// world, position, previous position, velocity, rotation, uuid, on-ground flag, data tracker,
// command tags, fire and frozen ticks, passengers and vehicle, and reads and writes its NBT.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import net.minecraft.server.MinecraftServer;

public abstract class class_1297 implements class_9221 {
    private static final AtomicInteger field_5978 = new AtomicInteger();
    private final class_1299<?> field_5961;
    private class_1937 field_6002;
    private int field_5986 = field_5978.incrementAndGet();
    protected UUID field_6021 = UUID.randomUUID();
    protected final class_5819 field_5974 = class_5819.method_43047();
    protected final class_2945 field_6011;
    private class_4048 field_18065;
    private class_243 field_22467 = class_243.field_1353;
    private class_2338 field_22468 = new class_2338(0, 0, 0);
    private class_243 field_18276 = class_243.field_1353;
    private class_238 field_6005;
    public double field_6014;
    public double field_6036;
    public double field_5969;
    private float field_6031;
    private float field_5965;
    public float field_5982;
    public float field_6004;
    private boolean field_5952;
    public boolean field_6037;
    public int field_6012;
    private int field_5956 = -1;
    private int field_27859;
    public boolean field_27857;
    protected boolean field_5957;
    private boolean field_5953;
    private boolean field_5947;
    private final Set<String> field_6029 = new HashSet<>();
    private final List<class_1297> field_5979 = new ArrayList<>();
    private class_1297 field_6034;
    private class_5529 field_26995;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.field_5961 = type;
        this.field_6002 = world;
        this.field_18065 = type.method_18386();
        class_2945.class_9222 builder = new class_2945.class_9222(this);
        this.method_5693(builder);
        this.field_6011 = builder.method_56911();
        this.method_5814(0.0, 0.0, 0.0);
    }

    protected abstract void method_5693(class_2945.class_9222 builder);

    /**
     * The body is empty in this stub, while Minecraft's Entity recalculates its dimensions when
     * the tracked pose changes.
     */
    @Override
    public void method_5674(class_2940<?> data) {
    }

    public class_1299<?> method_5864() {
        return field_5961;
    }

    public class_1937 method_37908() {
        return field_6002;
    }

    public void method_51502(class_1937 world) {
        this.field_6002 = world;
    }

    public MinecraftServer method_5682() {
        return field_6002 == null ? null : field_6002.method_8503();
    }

    public class_5455 method_56673() {
        return field_6002.method_30349();
    }

    public class_5819 method_59922() {
        return field_5974;
    }

    public int method_5628() {
        return field_5986;
    }

    public UUID method_5667() {
        return field_6021;
    }

    public class_2561 method_5477() {
        return method_23315();
    }

    protected class_2561 method_23315() {
        return field_5961.method_5897();
    }

    public class_2561 method_5476() {
        return method_5477();
    }

    // Position and rotation

    public double method_23317() {
        return field_22467.field_1352;
    }

    public double method_23318() {
        return field_22467.field_1351;
    }

    public double method_23321() {
        return field_22467.field_1350;
    }

    public double method_23323(double heightScale) {
        return field_22467.field_1351 + field_18065.comp_2186() * heightScale;
    }

    // getEyePos
    public final class_243 method_33571() {
        return new class_243(this.method_23317(), this.method_23320(), this.method_23321());
    }

    // getRotationVector(pitch, yaw): the unit vector the entity looks along
    protected final class_243 method_5631(float pitch, float yaw) {
        float p = pitch * (float) (Math.PI / 180.0);
        float y = -yaw * (float) (Math.PI / 180.0);
        float cosYaw = (float) Math.cos(y);
        float sinYaw = (float) Math.sin(y);
        float cosPitch = (float) Math.cos(p);
        float sinPitch = (float) Math.sin(p);
        return new class_243(sinYaw * cosPitch, -sinPitch, cosYaw * cosPitch);
    }

    // getRotationVec(tickDelta): the unit vector the entity looks along
    public final class_243 method_5828(float tickDelta) {
        // This stub ignores tickDelta and uses the current pitch and yaw, while Minecraft
        // interpolates between the previous and current rotation.
        return method_5631(method_36455(), method_36454());
    }

    // getAir: the stand-in keeps no breathing, so the air supply is always full
    public int method_5669() {
        return method_5748();
    }

    // getMaxAir
    public int method_5748() {
        return 300;
    }

    public double method_23320() {
        return field_22467.field_1351 + field_18065.comp_2187();
    }

    public class_243 method_19538() {
        return field_22467;
    }

    public class_2338 method_24515() {
        return field_22468;
    }

    public void method_5814(double x, double y, double z) {
        this.field_22467 = new class_243(x, y, z);
        this.field_22468 = class_2338.method_49637(x, y, z);
        this.field_6005 = field_18065.method_30231(x, y, z);
    }

    public final void method_33574(class_243 pos) {
        method_5814(pos.field_1352, pos.field_1351, pos.field_1350);
    }

    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        method_5814(x, y, z);
        this.field_6014 = x;
        this.field_6036 = y;
        this.field_5969 = z;
        method_36456(yaw);
        method_36457(pitch);
        this.field_5982 = yaw;
        this.field_6004 = pitch;
    }

    public void method_22862() {
        this.field_6014 = method_23317();
        this.field_6036 = method_23318();
        this.field_5969 = method_23321();
        this.field_5982 = field_6031;
        this.field_6004 = field_5965;
    }

    public float method_36454() {
        return field_6031;
    }

    public void method_36456(float yaw) {
        this.field_6031 = yaw;
    }

    public float method_36455() {
        return field_5965;
    }

    public void method_36457(float pitch) {
        this.field_5965 = pitch;
    }

    public class_238 method_5829() {
        return field_6005;
    }

    public float method_17681() {
        return field_18065.comp_2185();
    }

    public double method_5858(class_1297 entity) {
        return field_22467.method_1025(entity.method_19538());
    }

    public double method_5649(double x, double y, double z) {
        return field_22467.method_1028(x, y, z);
    }

    public double method_5707(class_243 vector) {
        return field_22467.method_1025(vector);
    }

    // Velocity and ground

    public class_243 method_18798() {
        return field_18276;
    }

    public void method_18799(class_243 velocity) {
        this.field_18276 = velocity;
    }

    public void method_18800(double x, double y, double z) {
        method_18799(new class_243(x, y, z));
    }

    public void method_5762(double deltaX, double deltaY, double deltaZ) {
        method_18799(field_18276.method_1031(deltaX, deltaY, deltaZ));
        this.field_6037 = true;
    }

    public boolean method_24828() {
        return field_5952;
    }

    public void method_24830(boolean onGround) {
        this.field_5952 = onGround;
    }

    // Flags

    public boolean method_5624() {
        return field_5953;
    }

    public void method_5728(boolean sprinting) {
        this.field_5953 = sprinting;
    }

    public boolean method_5715() {
        return field_5947;
    }

    public void method_5660(boolean sneaking) {
        this.field_5947 = sneaking;
    }

    public boolean method_18276() {
        return method_5715();
    }

    public boolean method_5799() {
        return field_5957;
    }

    public boolean method_7325() {
        return false;
    }

    /** isInvisible(): false, the stand-in keeps no invisibility. */
    public boolean method_5767() {
        return false;
    }

    // Fire and freezing

    public void method_20803(int fireTicks) {
        this.field_5956 = fireTicks;
    }

    public boolean method_5809() {
        return field_5956 > 0;
    }

    public int method_32312() {
        return field_27859;
    }

    public void method_32317(int frozenTicks) {
        this.field_27859 = frozenTicks;
    }

    public boolean method_32316() {
        // This stub always returns true, while Minecraft's Entity returns false for types in the
        // freeze-immune entity type tag.
        return true;
    }

    // Command tags

    public Set<String> method_5752() {
        return field_6029;
    }

    public boolean method_5780(String tag) {
        return field_6029.size() < 1024 && field_6029.add(tag);
    }

    // Passengers and vehicle

    public boolean method_5782() {
        return !field_5979.isEmpty();
    }

    public List<class_1297> method_5685() {
        return List.copyOf(field_5979);
    }

    public class_1297 method_31483() {
        return field_5979.isEmpty() ? null : field_5979.get(0);
    }

    public class_1309 method_5642() {
        return null;
    }

    public class_1297 method_5854() {
        return field_6034;
    }

    public boolean method_5765() {
        return field_6034 != null;
    }

    public boolean method_5804(class_1297 entity) {
        return method_5873(entity, false);
    }

    /**
     * force is ignored here. Unlike Minecraft, nothing checks that the vehicle accepts passengers
     * or that riding would form a loop: only riding oneself or the current vehicle is refused.
     */
    public boolean method_5873(class_1297 entity, boolean force) {
        if (entity == this || entity == field_6034) {
            return false;
        }
        if (method_5765()) {
            method_5848();
        }
        this.field_6034 = entity;
        entity.method_5627(this);
        return true;
    }

    public void method_5848() {
        if (field_6034 != null) {
            class_1297 vehicle = field_6034;
            this.field_6034 = null;
            vehicle.method_5793(this);
        }
    }

    protected void method_5627(class_1297 passenger) {
        field_5979.add(passenger);
    }

    protected void method_5793(class_1297 passenger) {
        field_5979.remove(passenger);
    }

    protected class_243 method_52533(class_1297 passenger, class_4048 dimensions, float scaleFactor) {
        return new class_243(0.0, dimensions.comp_2186(), 0.0);
    }

    // Life cycle

    public void method_5773() {
        method_5670();
    }

    public void method_5670() {
        // This stub's base tick only counts fire down and refreshes the water flag, while
        // Minecraft's also deals fire damage and handles portals and lava.
        if (field_5956 > 0) {
            field_5956--;
        }
        // updateWaterState: touching water while the fluid at the entity's block is water.
        this.field_5957 = field_6002.method_8316(method_24515()).method_15767(class_3486.field_15517);
    }

    public boolean method_5805() {
        return !method_31481();
    }

    public final boolean method_31481() {
        return field_26995 != null;
    }

    public void method_5650(class_5529 reason) {
        if (field_26995 == null) {
            this.field_26995 = reason;
        }
        // Here riding stops for every reason, while Minecraft makes the entity stop riding only
        // for reasons that destroy it.
        method_5772();
        method_5848();
    }

    public void method_31472() {
        method_5650(class_5529.field_26999);
    }

    public void method_5772() {
        for (class_1297 passenger : method_5685()) {
            passenger.method_5848();
        }
    }

    public class_1269 method_5688(class_1657 player, class_1268 hand) {
        return class_1269.field_5811;
    }

    /** onPlayerCollision: a player touches this entity. */
    public void method_5694(class_1657 player) {
    }

    public void method_5837(class_3222 player) {
    }

    public void method_5742(class_3222 player) {
    }

    // Damage and drops

    public class_8109 method_48923() {
        return field_6002.method_48963();
    }

    public boolean method_5679(class_1282 damageSource) {
        // In this stub only a removed entity is invulnerable, while Minecraft also checks the
        // invulnerable flag and creative players, and lets sources tagged to bypass
        // invulnerability through.
        return method_31481();
    }

    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    public class_1542 method_5775(class_1799 stack) {
        return method_5699(stack, 0.0f);
    }

    public class_1542 method_5699(class_1799 stack, float yOffset) {
        if (stack.method_7960() || field_6002.field_9236) {
            return null;
        }
        // Unlike Minecraft's dropStack, the new item entity is given no default pickup delay.
        class_1542 item = new class_1542(field_6002, method_23317(), method_23318() + yOffset, method_23321(), stack);
        field_6002.method_8649(item);
        return item;
    }

    // Sounds

    public void method_5783(class_3414 sound, float volume, float pitch) {
        field_6002.method_43128(null, method_23317(), method_23318(), method_23321(), sound, method_5634(), volume, pitch);
    }

    public class_3419 method_5634() {
        return class_3419.field_15254;
    }

    protected void method_5712(class_2338 pos, class_2680 state) {
    }

    // NBT

    public class_2487 method_5647(class_2487 nbt) {
        nbt.method_25927("UUID", field_6021);
        // Yaw and Pitch are separate float keys here, while Minecraft stores them as a two-float
        // Rotation list and also writes Pos and Motion, so rotation in Minecraft entity NBT is not
        // read back by this stub.
        nbt.method_10548("Yaw", field_6031);
        nbt.method_10548("Pitch", field_5965);
        nbt.method_10569("Fire", field_5956);
        nbt.method_10556("OnGround", field_5952);
        if (field_27859 > 0) {
            nbt.method_10569("TicksFrozen", field_27859);
        }
        if (!field_6029.isEmpty()) {
            class_2499 tags = new class_2499();
            for (String tag : field_6029) {
                tags.add(class_2519.method_23256(tag));
            }
            nbt.method_10566("Tags", tags);
        }
        method_5652(nbt);
        return nbt;
    }

    public void method_5651(class_2487 nbt) {
        if (nbt.method_25928("UUID")) {
            this.field_6021 = nbt.method_25926("UUID");
        }
        this.field_6031 = nbt.method_10583("Yaw");
        this.field_5965 = nbt.method_10583("Pitch");
        this.field_5956 = nbt.method_10550("Fire");
        this.field_5952 = nbt.method_10577("OnGround");
        this.field_27859 = nbt.method_10550("TicksFrozen");
        if (nbt.method_10573("Tags", 9)) {
            field_6029.clear();
            class_2499 tags = nbt.method_10554("Tags", 8);
            for (int i = 0; i < tags.size(); i++) {
                field_6029.add(tags.method_10608(i));
            }
        }
        method_5749(nbt);
    }

    protected abstract void method_5749(class_2487 nbt);

    protected abstract void method_5652(class_2487 nbt);

    public enum class_5529 {
        field_26998,
        field_26999,
        field_27000,
        field_27001,
        field_27002;
    }
}
