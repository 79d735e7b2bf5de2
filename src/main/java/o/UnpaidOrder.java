package o;

/** The unpaid order CustomerManager's submit task is made for; no file held it or calls a member of it. */
public class UnpaidOrder {
}
