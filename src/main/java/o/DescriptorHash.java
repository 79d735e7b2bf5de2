/*
 * Combines three things into one int hash with the usual multiply-by-31 rolling scheme: a
 * descriptor's name, its type-argument descriptors, and the names and metadata of every descriptor
 * yielded by SerialDescriptors.flatten.
 */
package o;

import java.util.Arrays;

public final class DescriptorHash {
    public static final int combinedHash(TypeDescriptor serialDescriptor, TypeDescriptor[] serialDescriptorArr) {
        int i = 31;
        Checks.checkParameter(serialDescriptor, "");
        Checks.checkParameter(serialDescriptorArr, "");
        int hashCode = serialDescriptor.getName().hashCode();
        int hashCode2 = Arrays.hashCode(serialDescriptorArr);
        Iterable<TypeDescriptor> flatten = SerialDescriptors.flatten(serialDescriptor);
        int i2 = 1;
        // flatten is walked twice, once here for names and again below for metadata, so it must
        // yield the same sequence on each pass. A null name or null metadata adds 0.
        for (TypeDescriptor serialDescriptor2 : flatten) {
            String serialName = serialDescriptor2.getName();
            i2 = (i2 * i) + (serialName != null ? serialName.hashCode() : 0);
            i = 31;
        }
        int i3 = i2;
        int i4 = 1;
        for (TypeDescriptor serialDescriptor3 : flatten) {
            DescriptorMetadata metadata = serialDescriptor3.getMetadata();
            i4 = (i4 * 31) + (metadata != null ? metadata.hashCode() : 0);
        }
        // Arithmetic wraps on int overflow. If flatten yields nothing, both partial hashes stay at
        // 1.
        return (((((hashCode * 31) + hashCode2) * 31) + i3) * 31) + i4;
    }
}
