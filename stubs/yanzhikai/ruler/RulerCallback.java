// Stand-in for the unserved ruler (yanzhikai) library: only the members this app calls, written from its calls.
package yanzhikai.ruler;

/**
 * Told the ruler's scale while it moves.
 */
public interface RulerCallback {

    void onScaleChanging(float scale);
}
