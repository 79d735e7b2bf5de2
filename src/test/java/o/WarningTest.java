package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class WarningTest {

    @Test
    public void equalityFollowsIdMessageAndSeverity() {
        Warning warning = new Warning("w1", "Low balance", Warning.Severity.LOW);
        assertEquals(new Warning("w1", "Low balance", Warning.Severity.LOW), warning);
        assertNotEquals(new Warning("w1", "Card expired", Warning.Severity.LOW), warning);
    }

    @Test(expected = NullPointerException.class)
    public void rejectsAMissingMessageThroughTheParameterCheck() {
        new Warning("w1", null, Warning.Severity.HIGH);
    }
}
