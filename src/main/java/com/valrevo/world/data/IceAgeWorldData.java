package com.valrevo.world.data;

import net.minecraft.class_18;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_7225;

/**
 * World saved data to track mod-specific initialization state.
 * 
 * This persists between world loads and ensures we only do one-time
 * setup (like spawning the starter camp) exactly once per world.
 */
public class IceAgeWorldData extends class_18 {
    
    /**
     * This key names the stored data for each world; renaming it makes existing worlds load fresh
     * data, with the camp flag false.
     */
    public static final String DATA_KEY = "ice_age_survival_world_data";
    
    // Has the starter camp been generated for this world?
    private boolean starterCampGenerated = false;
    
    // Where was the starter camp placed? (for reference)
    private class_2338 starterCampPos = null;
    
    // Factory for creating new data or loading from NBT
    public static final class_18.class_8645<IceAgeWorldData> TYPE = new class_18.class_8645<>(
            IceAgeWorldData::new,      // Constructor for new data
            IceAgeWorldData::fromNbt,   // Loader from NBT
            null                        // Data fixer type (null = no fixing needed)
    );
    
    /**
     * Load from NBT tag.
     */
    public static IceAgeWorldData fromNbt(class_2487 nbt, class_7225.class_7874 registries) {
        IceAgeWorldData data = new IceAgeWorldData();
        data.starterCampGenerated = nbt.method_10577("StarterCampGenerated");
        
        // The position is restored only when all three coordinates are present; otherwise it stays
        // null, matching a save that wrote none.
        if (nbt.method_10545("CampX") && nbt.method_10545("CampY") && nbt.method_10545("CampZ")) {
            data.starterCampPos = new class_2338(
                    nbt.method_10550("CampX"),
                    nbt.method_10550("CampY"),
                    nbt.method_10550("CampZ")
            );
        }
        
        return data;
    }
    
    /**
     * Save to NBT tag.
     */
    @Override
    public class_2487 method_75(class_2487 nbt, class_7225.class_7874 registries) {
        nbt.method_10556("StarterCampGenerated", starterCampGenerated);
        
        // A null position writes no coordinates, which is what makes the load above return null
        // for it.
        if (starterCampPos != null) {
            nbt.method_10569("CampX", starterCampPos.method_10263());
            nbt.method_10569("CampY", starterCampPos.method_10264());
            nbt.method_10569("CampZ", starterCampPos.method_10260());
        }
        
        return nbt;
    }
    
    /**
     * Get this data from a world.
     * Creates it if it doesn't exist.
     */
    public static IceAgeWorldData get(class_3218 world) {
        // The data is kept per world instance passed in, so each dimension gets its own separate
        // flag and position.
        return world.method_17983().method_17924(TYPE, DATA_KEY);
    }
    
    // ============ Getters and Setters ============
    
    public boolean isStarterCampGenerated() {
        return starterCampGenerated;
    }
    
    public void setStarterCampGenerated(boolean generated) {
        this.starterCampGenerated = generated;
        this.method_80(); // Tell the world to save this data
    }
    
    public class_2338 getStarterCampPos() {
        return starterCampPos;
    }
    
    public void setStarterCampPos(class_2338 pos) {
        this.starterCampPos = pos;
        // Without marking the data dirty, a new position would be lost on the next load.
        this.method_80();
    }
}
