/*
 * Forwards a block to the view model's valueOf, with the value of vm.invokeSuspend() as the first
 * argument. vm, directionsApiResponse and block are first passed to KotlinIntrinsics.values, but
 * name is not.
 */
package o;

public final class MavericksViewModelExtensions {
    public static final <VM extends waypoints<S>, S extends mode> descriptorString invokeSuspend(VM vm, translateName name, DirectionsApiResponse directionsApiResponse, setOverscrollHeader<? super S, ? super setOnDateChangedListener<? super setCertificate>, ? extends Object> block) {
        KotlinIntrinsics.values(vm, "");
        KotlinIntrinsics.values(directionsApiResponse, "");
        KotlinIntrinsics.values(block, "");
        return vm.valueOf(vm.invokeSuspend(), name, directionsApiResponse, block);
    }
}
