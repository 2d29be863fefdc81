/*
 * Enumerates three period lengths: Week, Month and Year.
 */
package unnamed;

public enum Period {
    Week,
    Month,
    Year
}
