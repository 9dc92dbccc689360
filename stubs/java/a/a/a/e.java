// Stand-in for the rating prompt's button listener (short name e).
package a.a.a;

public interface e {
    /** A button of the prompt was pressed: DialogInterface.BUTTON_POSITIVE, _NEUTRAL or _NEGATIVE. */
    void a(int which);
}
