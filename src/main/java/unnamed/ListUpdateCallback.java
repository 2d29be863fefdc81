/*
 * An interface of four callbacks, each taking two int arguments; onChanged also gets an object.
 */
package unnamed;

public interface ListUpdateCallback {
    void d(int i, int i2);

    void f(int i, int i2);

    void p(int i, int i2);

    void onChanged(int i, int i2, Object obj);
}
