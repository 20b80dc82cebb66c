package ads;

/** The positive action of a dialog. */
public interface Action {
    void run();
}
