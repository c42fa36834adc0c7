package nodes;

/** Metadata node of one declaration kind, handed to Handlers.serialize*. */
public interface FunctionNode {
}
