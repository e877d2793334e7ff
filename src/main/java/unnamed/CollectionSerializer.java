/*
 * Builds collections element by element during deserialization. builder creates an empty
 * ArrayList, HashSet or LinkedHashSet according to kind, insert adds each decoded element,
 * builderSize reports the count so far, and toResult returns the builder itself as the finished
 * collection. The kind fixed at construction must match every builder passed back in, since each
 * method casts to the type that kind chose. Only the one-argument constructor fills descriptor;
 * the two-argument form leaves that to the public field.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Serializer for {@link ArrayList} (kind 0), {@link HashSet} (kind 1) and {@link LinkedHashSet} (other kinds).
 */
public final class CollectionSerializer extends CollectionSerializerBase {
    public final byte kind;
    public WrappedDescriptor descriptor;

    public CollectionSerializer(KSerializer serializer) {
        super(serializer);
        kind = 0;
        serializer.getClass();
        // The element serializer's descriptor is wrapped here, and requireNonNull makes a null
        // element descriptor fail at construction rather than later.
        this.descriptor = new CollectionDescriptor(Objects.requireNonNull(serializer.getDescriptor()), (byte) 1);
    }

    @Override
    public final Object builder() {
        switch (kind) {
            case 0:
                return new ArrayList<>();
            case 1:
                return new HashSet<>();
            default:
                return new LinkedHashSet<>();
        }
    }

    @Override
    public final int builderSize(Object builder) {
        switch (kind) {
            case 0:
                {
                    ArrayList list = (ArrayList) builder;
                    list.getClass();
                    return list.size();
                }
            case 1:
                {
                    HashSet set = (HashSet) builder;
                    set.getClass();
                    return set.size();
                }
            default:
                {
                    AbstractCollection collection = (LinkedHashSet) builder;
                    collection.getClass();
                    return collection.size();
                }
        }
    }

    @Override
    public final Object toResult(Object builder) {
        switch (kind) {
            case 0:
                {
                    ArrayList list = (ArrayList) builder;
                    list.getClass();
                    return list;
                }
            case 1:
                {
                    HashSet set = (HashSet) builder;
                    set.getClass();
                    return set;
                }
            default:
                {
                    LinkedHashSet set = (LinkedHashSet) builder;
                    set.getClass();
                    return set;
                }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // All three branches return the same field; kind only affects which builder type is used.
        switch (kind) {
            case 0:
                return (CollectionDescriptor) descriptor;
            case 1:
                return (CollectionDescriptor) descriptor;
            default:
                return (CollectionDescriptor) descriptor;
        }
    }

    @Override
    public final void insert(int index, Object builder, Object element) {
        switch (kind) {
            case 0:
                {
                    ArrayList list = (ArrayList) builder;
                    list.getClass();
                    list.add(index, element);
                    return;
                }
            case 1:
                {
                    HashSet set = (HashSet) builder;
                    set.getClass();
                    set.add(element);
                    return;
                }
            default:
                {
                    AbstractCollection collection = (LinkedHashSet) builder;
                    collection.getClass();
                    collection.add(element);
                    return;
                }
        }
    }

    public CollectionSerializer(KSerializer serializer, byte type) {
        super(serializer);
        kind = type;
    }
}
