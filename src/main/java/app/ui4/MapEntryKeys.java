package app.ui4;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;

/**
 * The two field descriptors a map entry is written with: the key as proto field 1, the value as
 * proto field 2 (the descriptors the protobuf encoder context uses for map entries).
 */
final class MapEntryKeys {
    static final FieldDescriptor KEY = FieldDescriptor.builder("key").withProperty(AtProtobuf.builder().tag(1).build()).build();
    static final FieldDescriptor VALUE = FieldDescriptor.builder("value").withProperty(AtProtobuf.builder().tag(2).build()).build();

    private MapEntryKeys() {
    }
}
