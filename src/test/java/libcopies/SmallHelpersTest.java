package libcopies;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import app.background.BackgroundTask;
import app.background.TaskHost;
import app.carrier.MccCarrierMap;

public class SmallHelpersTest {
    @Test
    public void carrierByMccMnc() {
        MccCarrierMap m = new MccCarrierMap();
        assertEquals("中国移动", m.get("46000"));
        assertEquals("中国联通", m.get("46001"));
        assertEquals("中国电信", m.get("46011"));
        assertNull(m.get("31026"));
    }

    @Test
    public void backgroundTaskFinishesHostEvenWhenTaskThrows() {
        List<String> log = new ArrayList<>();
        TaskHost host = new TaskHost() {
            public void runTask(String name) { log.add("run " + name); throw new IllegalStateException(); }
            public void finish() { log.add("finish"); }
        };
        new BackgroundTask(host, "clear").run();
        assertEquals(List.of("run clear", "finish"), log);
    }
}
