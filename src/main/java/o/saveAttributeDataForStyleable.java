package o;

public interface saveAttributeDataForStyleable {
  public isShowingLayoutBounds invokeSuspend();
}
