/*
 * Shared mod identifier and display name constants.
 */
package ru.selrorel.cropgrowthhud;

public final class CropGrowthHudCommon {
    public static final String MOD_ID = "cropgrowthhud";
    public static final String MOD_NAME = "CropGrowthHUD";

    private CropGrowthHudCommon() {
    }
}
