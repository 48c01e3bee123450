/*
 * Maps the integer codes answered by the trigger service onto named statuses, and fromInt performs
 * the reverse lookup.
 */
package com.fendelin.autoid.sdk;

/**
 * Result of an SDK call, with the number that the trigger service answers for it.
 */
public enum SdkStatus {
    SUCCESS(0),
    FAIL(-1),
    NOT_PERMIT(-2),
    NOT_SUPPORT(-3),
    INVALID_PARAM(-4),
    ALREADY_EXIST(-5);

    private final int mValue;

    SdkStatus(int value) {
        mValue = value;
    }

    /**
     * Get the status for a number answered by the trigger service.
     * @param value number answered by the trigger service
     * @return the matching status, FAIL if no status matches
     */
    public static SdkStatus fromInt(int value) {
        // This is a linear search over the six constants. Unmatched codes such as 7 or -9 fall
        // through to FAIL, so FAIL also stands for any code it does not know.
        for (SdkStatus status : values()) {
            if (status.mValue == value) {
                return status;
            }
        }
        return FAIL;
    }
}
