package proto;

/** Protobuf message of one declaration kind, written by Handlers.serialize*. */
public interface ConstructorProto {
}
