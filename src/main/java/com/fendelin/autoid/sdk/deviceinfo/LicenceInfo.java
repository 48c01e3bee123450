package com.fendelin.autoid.sdk.deviceinfo;

/**
 * Device Information of License
 *
 */
public class LicenceInfo {
    /**
     * Type of LicenceInfo getting the information
     */
    public enum FunctionType{
        OCR
    }
    /**
     * Defaults to false and is only written when getLicenceInfo succeeds for a supported type.
     */
    private boolean mIsEnable;
    private FunctionType mType;

    /**
     * LicenceInfo constructor<br/>
     * @param type Type of LicenceInfo to get information
     */
    public LicenceInfo(FunctionType type){
        mType = type;
    }

    /**
     * Get the License enable/disable status.
     * @return License enable/disable status. true: enable false: disable
     */
    public boolean isEnable(){
        return mIsEnable;
    }

    /**
     * Package-private so that only DeviceInfo, in this package, sets the result.
     */
    void setEnable(boolean isEnable){
        mIsEnable = isEnable;
    }

    /**
     * Get the License type.
     * @return License type
     */
    public FunctionType getType(){
        return mType;
    }

    /**
     * Set the License type.
     * @param type License Type
     */
    public void setType(FunctionType type){
        mType = type;
    }
}
