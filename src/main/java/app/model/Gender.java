/*
 * The genders an ad request can carry, including UNKNOWN.
 */
package app.model;

public enum Gender {
    UNKNOWN, MALE, FEMALE
}
