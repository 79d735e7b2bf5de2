/*
 * Handler whose invoke only copies one value from each argument into locals.
 */
package o;

public class Description implements Handler {

    @Override
    public void invoke(Input input, Output content) {
        String size = input.values;
        int content2 = content.values;
    }

}
