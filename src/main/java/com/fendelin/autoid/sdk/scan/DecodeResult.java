/*
 * Carries one decoded read across a binder boundary as a Parcelable: the raw bytes, the text and
 * the code type. The parcel constructor and writeToParcel must keep the same field order: the byte
 * array, then the data string, then the code type. The platform uses CREATOR to rebuild the object
 * on the receiving side.
 */
package com.fendelin.autoid.sdk.scan;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A result of decode, handed from the trigger service to each DataListener.
 */
public class DecodeResult implements Parcelable {
    private final byte[] mRawData;
    private final String mData;
    private final String mCodeType;

    /**
     * @param rawData  bytes read by the scanner
     * @param data     decoded data
     * @param codeType code type of the decoded data
     */
    public DecodeResult(byte[] rawData, String data, String codeType) {
        // The array is stored as given, so the caller's array and the one getRawData returns are
        // the same object.
        mRawData = rawData;
        mData = data;
        mCodeType = codeType;
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected DecodeResult(Parcel in) {
        // createByteArray returns null when a null array was written, so a null rawData survives
        // the round trip.
        mRawData = in.createByteArray();
        mData = in.readString();
        mCodeType = in.readString();
    }

    public static final Creator<DecodeResult> CREATOR = new Creator<DecodeResult>() {
        @Override
        public DecodeResult createFromParcel(Parcel in) {
            return new DecodeResult(in);
        }

        @Override
        public DecodeResult[] newArray(int size) {
            return new DecodeResult[size];
        }
    };

    /**
     * Get the bytes read by the scanner.
     * @return bytes read by the scanner
     */
    public byte[] getRawData() {
        return mRawData;
    }

    /**
     * Get the decoded data.
     * @return decoded data
     */
    public String getData() {
        return mData;
    }

    /**
     * Get the code type of the decoded data.
     * @return code type
     */
    public String getCodeType() {
        return mCodeType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(mRawData);
        dest.writeString(mData);
        dest.writeString(mCodeType);
    }
}
