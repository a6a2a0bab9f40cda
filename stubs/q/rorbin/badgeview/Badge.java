// Stand-in for the unserved BadgeView (q.rorbin) library: only the members this app calls, written from its calls.
package q.rorbin.badgeview;

/**
 * A number badge drawn over a target view. The setters return the badge for chaining.
 */
public interface Badge {

    /**
     * 0 hides the badge; above 99 shows "99+".
     */
    Badge setBadgeNumber(int badgeNumber);

    /**
     * Where on the target the badge sits, as Gravity flags (e.g. TOP | END).
     */
    Badge setBadgeGravity(int gravity);

    /**
     * The distance from the target's edge; in dp when isDpValue.
     */
    Badge setGravityOffset(float offset, boolean isDpValue);

    /**
     * The space around the number; in dp when isDpValue.
     */
    Badge setBadgePadding(float padding, boolean isDpValue);

    Badge setBadgeBackgroundColor(int color);
}
