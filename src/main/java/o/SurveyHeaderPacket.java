package o;

/**
 * Extends the base parameter packet with three ints that toByteArray writes into the base byte
 * array at offsets 16, 20 and 24. The nested Builder starts all three at 0, and build passes the
 * builder to the private constructor, which copies its values.
 */
final class SurveyHeaderPacket extends BaseParameters {

    private final int firstValue, secondValue, thirdValue;

    @Override
    protected byte[] toByteArray() {
        // The base fields are laid out first; the three values are then written into that same
        // array.
        byte[] data = super.toByteArray();

        ByteCopier.writeInt(firstValue(), data, 16);
        ByteCopier.writeInt(secondValue(), data, 20);
        ByteCopier.writeInt(thirdValue(), data, 24);

        return data;
    }

    protected int firstValue(){
        return firstValue;
    }

    protected int thirdValue(){
        return thirdValue;
    }

    protected int secondValue(){
        return secondValue;
    }

    private SurveyHeaderPacket(Builder builder){
        super(builder);

        firstValue = builder.firstValue;
        secondValue = builder.secondValue;
        thirdValue = builder.thirdValue;
    }



    protected static class Builder extends BaseParameters.Builder {

        /**
         * Values never set are written as 0.
         */
        private int firstValue = 0, secondValue = 0, thirdValue = 0;

        protected Builder setFirstValue(int value){
            firstValue = value;
            return self();
        }

        protected Builder setThirdValue(int value){
            thirdValue = value;
            return self();
        }

        protected Builder setSecondValue(int value){
            secondValue = value;
            return self();
        }

        @Override
        protected BaseParameters.Builder getThis() {
            return self();
        }

        @Override
        protected BaseParameters build() {
            return new SurveyHeaderPacket(this);
        }

        protected Builder(){
            super(0);
        }

        protected Builder self(){
            return this;
        }

    }

}
