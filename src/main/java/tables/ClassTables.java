package tables;

/** A table Handlers use while serializing. */
public interface ClassTables {
}
