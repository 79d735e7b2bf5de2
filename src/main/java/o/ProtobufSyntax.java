/*
 * Lists the two protobuf syntax levels a schema can declare, PROTO2 and PROTO3.
 */
package o;

public enum ProtobufSyntax {
    PROTO2,
    PROTO3
}
