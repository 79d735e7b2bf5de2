/*
 * Singleton source of a P97AuthSuccessResponse, built from a new UserInputResponse via
 * SupplierUtils.valueOf and wrapped by SupplierUtils.invokeSuspend. Each of the three static
 * accessors calls get() on the shared instance and returns one boolean flag from the result.
 */
package o;

public final class getInputType implements getEncBlock {
    private static getInputType create = new getInputType();
    private final getEncBlock<P97AuthSuccessResponse> valueOf;

    private getInputType(getEncBlock<P97AuthSuccessResponse> source) {
        // The source is wrapped by SupplierUtils.invokeSuspend before use.
        this.valueOf = SupplierUtils.invokeSuspend(source);
    }

    public getInputType() {
        this(SupplierUtils.valueOf(new UserInputResponse()));
    }

    public static boolean create() {
        return ((P97AuthSuccessResponse) create.get()).create();
    }

    public static boolean invoke() {
        return ((P97AuthSuccessResponse) create.get()).valueOf();
    }

    public static boolean valueOf() {
        return ((P97AuthSuccessResponse) create.get()).invokeSuspend();
    }

    @Override
    public final Object get() {
        return this.valueOf.get();
    }
}
