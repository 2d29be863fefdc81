/*
 * Names the three ways that parsing entity data can fail, as enum constants.
 */
package unnamed;

public enum EntityParseError {
    MALFORMED_JSON,
    MISSING_REQUIRED_FIELD,
    INVALID_ENTITY_DATA;
}
