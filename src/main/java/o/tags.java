package o;

class tags implements milliTime {
    @Override
    public void invokeSuspend(exceptionName exceptionname) {
        exceptionname.IconCompatParcelizer();
    }

    @Override
    public void valueOf(exceptionName exceptionname) {
    }
}
