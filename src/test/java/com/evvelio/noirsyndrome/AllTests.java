package com.evvelio.noirsyndrome;

import org.junit.runner.RunWith;
import org.junit.runners.Suite;

/**
 * One game runs for the whole JVM, so the start job runs first and the rest follow in order.
 */
@RunWith(Suite.class)
@Suite.SuiteClasses({ MenuTest.class, LevelTest.class, CaseTest.class })
public class AllTests {
}
