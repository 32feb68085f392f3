/*
 * Each flow carries a fixed number from 1 to 6, one per constant, and value, value() and
 * getValue() all give that same number.
 */
package auth;

/** The flow that opens the SMS-code screen; its value travels in the screen's arguments. */
public enum AuthType {
    Register(1),
    RecoverPassWord(2),
    ChangePhoneNumber(3),
    insuranceConfirm(4),
    insuranceReject(5),
    insuranceReq(6);

    public final int value;

    AuthType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public int getValue() {
        return value;
    }
}
