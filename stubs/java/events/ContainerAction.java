package events;

/** Stand-in for the Prirador SDK's container actions. */
public enum ContainerAction {
    CLOSE
}
