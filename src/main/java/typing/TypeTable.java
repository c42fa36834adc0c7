package typing;

/** The type table handed to each Handlers.serialize* call. */
public interface TypeTable {
}
