package o;

public class getExpiration extends setIsCustomerVisible {
    public getExpiration(String str, setTotalPrice price) {
        // Every instance passes 1 as the first setIsCustomerVisible argument.
        super(1, str, price);
    }
}
