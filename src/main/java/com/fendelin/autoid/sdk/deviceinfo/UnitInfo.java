package com.fendelin.autoid.sdk.deviceinfo;

/**
 * Unit Device Information
 *
 */
public class UnitInfo {
    /**
     * Type of UnitInfo getting the information
     */
    public enum UnitType {
        /**
         * getByValue matches on these numbers, so changing a value changes which code maps to
         * which type.
         */
        DX_BS6(0),
        DX_BS3(1),
        DX_BQ6(2),
        DX_BQ3(3),
        DX_RH1(4),
        DX_RM1(5),
        DX_GN1(6),
        DX_KE1(7),
        /**
         * 998 and 999 sit apart from the model codes. DX_ERROR is also the fallback for any
         * unmatched value.
         */
        DX_UNKNOWN(998),
        DX_ERROR(999);
        private int mType;

        UnitType(int type) {
            mType = type;
        }

        /**
         * Get the Unit type.
         * @return Unit
         */
        public int getType(){
            return mType;
        }

        /**
         * Get the Unit type by designated value.
         * @param value Value of specific Unit type
         * @return UnitType object, DX_ERROR if no type matches<br/>
         */
        public static UnitType getByValue(int value) {
            for(UnitType type : UnitType.values()) {
                if(type.getType() == value) {
                    return type;
                }
            }
            // Any unlisted value, for example -1, yields DX_ERROR, never null.
            return UnitType.DX_ERROR;
        }
    }
    /**
     * Before getUnitInfo runs, the type reads DX_UNKNOWN, not DX_ERROR.
     */
    private UnitType mUnitType = UnitType.DX_UNKNOWN;

    /**
     * Get the type of unit.
     * @return Type of unit
     */
    public UnitType getUnitType() {
        return mUnitType;
    }

    /**
     * Set the type of unit.
     * @param unitType Type of unit
     */
    public void setUnitType(UnitType unitType) {
        mUnitType = unitType;
    }
}
