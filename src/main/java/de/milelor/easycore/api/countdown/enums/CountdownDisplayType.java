package de.milelor.easycore.api.countdown.enums;

/**
 * An enumeration representing different types of countdown for display purposes.
 *
 * <p>This enum class defines the different types that can be used for countdown
 * display purposes. It contains values that represent different display formats or
 * styles for countdown.</p>
 *
 * <p>The available countdown types are:</p>
 *
 * <ul>
 *     <li>{@link #ACTIONBAR}: Represents countdown type for displaying information in the action bar.</li>
 *     <li>{@link #BOSSBAR}: Represents countdown type for displaying information in a boss bar.</li>
 *     <li>{@link #CHAT}: Represents countdown type for displaying information in the chat.</li>
 *     <li>{@link #TITLE}: Represents countdown type for displaying information as a title on the screen.</li>
 * </ul>
 *
 * <p>This enumeration can be used to specify the countdown display format when showing countdown in your
 * plugin.</p>
 */
public enum CountdownDisplayType {
    /**
     * Declaration order fixes ordinal() and the order of values(), and valueOf() matches these
     * exact names, so reordering or renaming a constant changes results for callers relying on
     * either.
     */
    ACTIONBAR, BOSSBAR, CHAT, TITLE
}
