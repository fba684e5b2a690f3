/*
 * The four consent states a consent check can report.
 */
package app.model;

public enum ConsentStatus {
    UNKNOWN, NOT_REQUIRED, REQUIRED, OBTAINED
}
