/*
 * Holds two integers and five raw byte blocks of theme data and converts them to and from a
 * seven-element encoded sequence. toPrimitive writes the elements in a fixed order, and the
 * private parsing constructor reads them back by the same indices, so the two must change
 * together. The getters wrap the stored bytes in new typed objects on each call. getInstance turns
 * an existing instance or an encodable value into a ThemeConfig, and turns null into null.
 */
package o;

public class ThemeConfig extends EncodableObject {

    private int firstNumber = 0;
    private int secondNumber = 0;
    private byte[] background = null;
    private byte[] neutralColors = null;
    private byte[] fonts = null;
    private byte[] primaryColors = null;
    private byte[] secondaryColors = null;

    @Override
    public EncodedPrimitive toPrimitive() {
        EncodableVector v = new EncodableVector();
        v.add((new EncodedInteger(firstNumber)));
        v.add((new EncodedInteger(secondNumber)));
        v.add((new EncodedOctetString(background)));
        v.add((new EncodedOctetString(neutralColors)));
        // Primary and secondary colors come before fonts here, unlike in the field declarations.
        // Indices 4, 5 and 6 in the parsing constructor follow this order.
        v.add((new EncodedOctetString(primaryColors)));
        v.add((new EncodedOctetString(secondaryColors)));
        v.add((new EncodedOctetString(fonts)));

        return new EncodedSequence(v);
    }

    public FontData getFonts() {
        return new FontData(fonts);
    }

    public Permutation getSecondaryColors() {
        return new Permutation(secondaryColors);
    }

    public Permutation getPrimaryColors() {
        return new Permutation(primaryColors);
    }

    public int getFirstNumber() {
        return firstNumber;
    }

    public int getSecondNumber() {
        return secondNumber;
    }

    public NeutralColorData getNeutralColors() {
        // The neutral colors are built together with a fresh BackgroundData, so they depend on the
        // background bytes as well.
        return new NeutralColorData(getBackground(), neutralColors);
    }

    public BackgroundData getBackground() {
        return new BackgroundData(background);
    }

    public static ThemeConfig getInstance(Object v) {
        if (v instanceof ThemeConfig)
            return (ThemeConfig) v;

        else if (v != null) {
            // Anything that is not already a ThemeConfig goes through ParsedSequence.getInstance.
            // An element of the wrong type then fails with ClassCastException in the constructor.
            return new ThemeConfig(ParsedSequence.getInstance(v));
        }

        return null;
    }

    private ThemeConfig(ParsedSequence v) {
        firstNumber = ((EncodedInteger) v.getObjectAt(0)).intValue();
        secondNumber = ((EncodedInteger) v.getObjectAt(1)).intValue();
        background = ((OctetString) v.getObjectAt(2)).getOctets();
        neutralColors = ((OctetString) v.getObjectAt(3)).getOctets();
        primaryColors = ((OctetString) v.getObjectAt(4)).getOctets();
        secondaryColors = ((OctetString) v.getObjectAt(5)).getOctets();
        fonts = ((OctetString) v.getObjectAt(6)).getOctets();

    }

    /**
     * Every argument must be non-null, since getBytes is called on each one.
     */
    public ThemeConfig(int firstNumber, int secondNumber, BackgroundData background, NeutralColorData neutralColors, Permutation primaryColors, Permutation secondaryColors, FontData fonts) {

        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
        this.background = background.getBytes();
        this.neutralColors = neutralColors.getBytes();
        this.fonts = fonts.getBytes();
        this.primaryColors = primaryColors.getBytes();
        this.secondaryColors = secondaryColors.getBytes();
    }
}
