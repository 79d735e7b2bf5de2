/*
 * Holds a lookup table of five packed sets plus a list of entries, and converts it to and from a
 * nested sequence of octet strings. Short, short-matrix and int arrays are kept as byte arrays
 * through ByteArrayUtils, and the getters decode them again. toPrimitive writes seven positions in
 * a fixed order (header, five sets, entries), and the private sequence constructor reads them back
 * by the same positions, so the two must change together. from decodes an existing object; the
 * public constructor builds a new table.
 */
package o;

public class CompressedTable extends EncodableObject {
    /**
     * Matrix sets (first, third) give one octet string per row. Flat sets (second, fourth, fifth)
     * are wrapped as a one-element sequence, which is why the parser reads element 0 at positions
     * 2, 4 and 5.
     */
    @Override
    public EncodedPrimitive toPrimitive() {
        EncodableVector lookupTableCoder = new EncodableVector();
        // Writes whichever header is set. A table built by the public constructor always carries
        // the integer header 1.
        lookupTableCoder.add((integerHeader == null) ? fallback : integerHeader);
        {
            EncodableVector firstSetCoder = new EncodableVector();
            for (int i = 0; i < firstSet.length; i++) {
                firstSetCoder.add(new EncodedOctetString(firstSet[i]));
            }
            lookupTableCoder.add(new EncodedSequence(firstSetCoder));
        }
        {
            EncodableVector secondSetCoder = new EncodableVector();
            secondSetCoder.add(new EncodedOctetString(secondSet));
            lookupTableCoder.add(new EncodedSequence(secondSetCoder));
        }
        {
            EncodableVector thirdSetCoder = new EncodableVector();
            for (int i = 0; i < thirdSet.length; i++) {
                thirdSetCoder.add(new EncodedOctetString(thirdSet[i]));
            }
            lookupTableCoder.add(new EncodedSequence(thirdSetCoder));
        }
        {
            EncodableVector fourthSetCoder = new EncodableVector();
            fourthSetCoder.add(new EncodedOctetString(fourthSet));
            lookupTableCoder.add(new EncodedSequence(fourthSetCoder));
        }
        {
            EncodableVector fifthSetCoder = new EncodableVector();
            fifthSetCoder.add(new EncodedOctetString(fifthSet));
            lookupTableCoder.add(new EncodedSequence(fifthSetCoder));
        }
        {
            // Each entry becomes a four-part sequence: min delta levels, max delta levels, second
            // set extensions, and fourth set extensions.
            EncodableVector entriesCoder = new EncodableVector();
            for (int i = 0; i < entries.length; i++) {
                EncodableVector entryCoder = new EncodableVector();
                {
                    // The byte[][][] form maps to a sequence of sequences of octet strings; for
                    // example, a byte[2][3][] gives 2 inner sequences holding 3 octet strings
                    // each.
                    byte[][][] minDeltaLevels = ByteArrayUtils.shortCubeToBytes(entries[i].getMinDeltaLevels());
                    EncodableVector minDeltaLevelsCoder = new EncodableVector();
                    {
                        for (int j = 0; j < minDeltaLevels.length; j++) {
                            EncodableVector minDeltaRowCoder = new EncodableVector();
                            for (int k = 0; k < minDeltaLevels[j].length; k++) {
                                minDeltaRowCoder.add(new EncodedOctetString(minDeltaLevels[j][k]));
                            }
                            minDeltaLevelsCoder.add(new EncodedSequence(minDeltaRowCoder));
                        }
                    }
                    entryCoder.add(new EncodedSequence(minDeltaLevelsCoder));
                }
                {
                    byte[][][] maxDeltaLevels = ByteArrayUtils.shortCubeToBytes(entries[i].getMaxDeltaLevels());
                    EncodableVector maxDeltaLevelsCoder = new EncodableVector();
                    {
                        for (int j = 0; j < maxDeltaLevels.length; j++) {
                            EncodableVector maxDeltaRowCoder = new EncodableVector();
                            for (int k = 0; k < maxDeltaLevels[j].length; k++) {
                                maxDeltaRowCoder.add(new EncodedOctetString(maxDeltaLevels[j][k]));
                            }
                            maxDeltaLevelsCoder.add(new EncodedSequence(maxDeltaRowCoder));
                        }
                    }
                    entryCoder.add(new EncodedSequence(maxDeltaLevelsCoder));
                }
                {
                    byte[][] secondSetExtensions = ByteArrayUtils.shortMatrixToBytes(entries[i].getSecondSetExtensions());
                    EncodableVector secondSetExtensionCoder = new EncodableVector();
                    for (int j = 0; j < secondSetExtensions.length; j++) {
                        secondSetExtensionCoder.add(new EncodedOctetString(secondSetExtensions[j]));
                    }
                    entryCoder.add(new EncodedSequence(secondSetExtensionCoder));
                }
                // Added as a bare octet string, not wrapped in a sequence, matching the parser's
                // read of entry element 3 as an OctetString.
                entryCoder.add(new EncodedOctetString(ByteArrayUtils.shortsToBytes(entries[i].getFourthSetExtensions())));
                entriesCoder.add(new EncodedSequence(entryCoder));
            }
            lookupTableCoder.add(new EncodedSequence(entriesCoder));
        }
        return new EncodedSequence(lookupTableCoder);
    }

    /**
     * Decoded from the stored byte form on every call; no decoded result is kept.
     */
    public int[] getFifthSetInts() {
        return ByteArrayUtils.bytesToInts(fifthSet);
    }

    /**
     * Returns the held array itself, so writing to its slots changes what toPrimitive later
     * encodes.
     */
    public TableEntry[] getEntries() {
        return entries;
    }

    public short[][] getThirdSetShorts() {
        return ByteArrayUtils.bytesToShortMatrix(thirdSet);
    }

    public short[][] getFirstSetShorts() {
        return ByteArrayUtils.bytesToShortMatrix(firstSet);
    }

    public short[] getFourthSetShorts() {
        return ByteArrayUtils.bytesToShorts(fourthSet);
    }

    public short[] getSecondSetShorts() {
        return ByteArrayUtils.bytesToShorts(secondSet);
    }

    // Exactly one of these headers is set, depending on the encoded form.
    private IntegerValue integerHeader;
    private IdentifierValue fallback;

    /**
     * Returns the argument when it is already a table and null for null. Anything else is parsed
     * through Sequence.fromObject, so input that method rejects fails there.
     */
    public static CompressedTable from(Object object) {
        if (object instanceof CompressedTable)
            return (CompressedTable) object;

        return (object != null) ? new CompressedTable(Sequence.fromObject(object)) : null;
    }

    private byte[] secondSet;

    /**
     * Converts every array to bytes up front and sets the integer header to 1, leaving fallback
     * null.
     */
    public CompressedTable(short[][] firstSet, short[] secondSet, short[][] thirdSet, short[] fourthSet, int[] fifthSet, TableEntry[] entries) {
        this.integerHeader = new IntegerValue(1L);
        this.firstSet = ByteArrayUtils.shortMatrixToBytes(firstSet);
        this.secondSet = ByteArrayUtils.shortsToBytes(secondSet);
        this.thirdSet = ByteArrayUtils.shortMatrixToBytes(thirdSet);
        this.fourthSet = ByteArrayUtils.shortsToBytes(fourthSet);
        this.fifthSet = ByteArrayUtils.intsToBytes(fifthSet);
        this.entries = entries;
    }

    /**
     * Expects the seven-position layout written by toPrimitive. A missing position, or an element
     * of another type, throws from get or from the casts.
     */
    private CompressedTable(Sequence lookupTable) {
        // Position 0 decides which header field gets filled; the other stays null, and toPrimitive
        // relies on that to pick the header.
        if (lookupTable.get(0) instanceof IntegerValue) {
            integerHeader = IntegerValue.fromObject(lookupTable.get(0));
        } else {
            fallback = IdentifierValue.fromObject(lookupTable.get(0));
        }
        {
            // Rows are kept as raw octets, one per element, with no decoding at this point.
            Sequence firstSetExtensions = (Sequence) lookupTable.get(1);
            firstSet = new byte[firstSetExtensions.size()][];
            for (int i = 0 ; i < firstSetExtensions.size(); i++) {
                firstSet[i] = ((OctetString) firstSetExtensions.get(i)).getOctets();
            }
        }
        secondSet = ((OctetString) ((Sequence) lookupTable.get(2)).get(0)).getOctets();
        {
            Sequence thirdSetExtensions = (Sequence) lookupTable.get(3);
            thirdSet = new byte[thirdSetExtensions.size()][];
            for (int i = 0 ; i < thirdSetExtensions.size(); i++) {
                thirdSet[i] = ((OctetString) thirdSetExtensions.get(i)).getOctets();
            }
        }
        fourthSet = ((OctetString) ((Sequence) lookupTable.get(4)).get(0)).getOctets();
        fifthSet = ((OctetString) ((Sequence) lookupTable.get(5)).get(0)).getOctets();
        {
            // Entry parts are first gathered into parallel arrays indexed by entry position, then
            // combined into TableEntry objects below.
            Sequence entriesExtensions = (Sequence) lookupTable.get(6);
            byte[][][][] minDeltaLevels = new byte[entriesExtensions.size()][][][];
            byte[][][][] maxDeltaLevels = new byte[entriesExtensions.size()][][][];
            byte[][][] secondSetExtensions = new byte[entriesExtensions.size()][][];
            byte[][] fourthSetExtensions = new byte[entriesExtensions.size()][];
            {
                for (int i = 0; i < entriesExtensions.size(); i++) {
                    Sequence entryExtensions = (Sequence) entriesExtensions.get(i);
                    {
                        Sequence minDeltaLevelsExtensions = (Sequence) entryExtensions.get(0);
                        {
                            minDeltaLevels[i] = new byte[minDeltaLevelsExtensions.size()][][];
                            for (int j = 0; j < minDeltaLevelsExtensions.size(); j++) {
                                Sequence minDeltaRowExtensions = (Sequence) minDeltaLevelsExtensions.get(j);
                                minDeltaLevels[i][j] = new byte[minDeltaRowExtensions.size()][];
                                for (int k = 0; k < minDeltaRowExtensions.size(); k++) {
                                    minDeltaLevels[i][j][k] = ((OctetString) minDeltaRowExtensions.get(k)).getOctets();
                                }
                            }
                        }
                        Sequence maxDeltaLevelsExtensions = (Sequence) entryExtensions.get(1);
                        {
                            maxDeltaLevels[i] = new byte[maxDeltaLevelsExtensions.size()][][];
                            for (int j = 0; j < maxDeltaLevelsExtensions.size(); j++) {
                                Sequence maxDeltaRowExtensions = (Sequence) maxDeltaLevelsExtensions.get(j);
                                maxDeltaLevels[i][j] = new byte[maxDeltaRowExtensions.size()][];
                                for (int k = 0; k < maxDeltaRowExtensions.size(); k++) {
                                    maxDeltaLevels[i][j][k] = ((OctetString) maxDeltaRowExtensions.get(k)).getOctets();
                                }
                            }
                        }
                        {
                            Sequence secondSetExtensionExtensions = (Sequence) entryExtensions.get(2);
                            secondSetExtensions[i] = new byte[secondSetExtensionExtensions.size()][];
                            for (int j = 0; j < secondSetExtensionExtensions.size(); j++) {
                                secondSetExtensions[i][j] = ((OctetString) secondSetExtensionExtensions.get(j)).getOctets();
                            }
                        }
                        // Read directly as an OctetString, because toPrimitive writes this part
                        // unwrapped.
                        fourthSetExtensions[i] = ((OctetString) entryExtensions.get(3)).getOctets();
                    }
                }
            }
            {
                // The entry count comes from fifthSet, not from the size of the entries sequence.
                // Entry i takes elements i and i+1 of fifthSet as its first two arguments, so a
                // four-element fifthSet yields three entries using pairs (0,1), (1,2) and (2,3).
                // The entries sequence must hold at least that many items, or the part arrays are
                // read past their end.
                entries = new TableEntry[this.fifthSet.length - 1];
                for (int i = 0; i < (this.fifthSet.length - 1); i++) {
                    this.entries[i] = new TableEntry(fifthSet[i], fifthSet[i + 1], ByteArrayUtils.bytesToShortCube(minDeltaLevels[i]), ByteArrayUtils.bytesToShortCube(maxDeltaLevels[i]), ByteArrayUtils.bytesToShortMatrix(secondSetExtensions[i]), ByteArrayUtils.bytesToShorts(fourthSetExtensions[i]));
                }
            }
        }
    }

    /**
     * The sets are kept only in byte form; getters rebuild shorts or ints from them.
     */
    private byte[] fourthSet;
    private byte[][] thirdSet;
    private byte[] fifthSet;
    private TableEntry[] entries;

    private byte[][] firstSet;
}
