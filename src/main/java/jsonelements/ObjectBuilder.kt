package jsonelements

/** The builder a Json instance is configured with. */
typealias ObjectBuilder = kotlinx.serialization.json.JsonBuilder
