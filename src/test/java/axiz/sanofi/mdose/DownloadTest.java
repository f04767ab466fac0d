/*
 * Covers the download that the options menu starts on first run. Three lists are fetched into
 * SQLite, and once each is saved it is recorded as "ok" under its table name through Emran_a. The
 * tests check the filled tables and flags and that a second start queues no work. They also check
 * that a missing network or an unreachable server leaves the flags unset with an alert, and that
 * only lists without a flag are fetched again.
 */
package axiz.sanofi.mdose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import axiz.sanofi.mdose.emran.Emran_a;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** Job 3: the first-start download of the three lists into SQLite. */
public class DownloadTest extends AppTestBase {

	@Test
	public void firstStartFillsTheThreeTablesOnce() throws Exception {
		Options_page menu = menu();

		SQLite_Database db = new SQLite_Database(app).open();
		assertEquals(4, db.get_molucule_list().length);
		assertEquals(6, db.Table_dosage_list_size());
		assertTrue(db.viewFullDatabase().contains("disease(Size:4):\n1 Otitis media\n"));
		db.close();
		Emran_a use = new Emran_a(app, menu);
		assertEquals("ok", use.getUseValue("molucule_list"));
		assertEquals("ok", use.getUseValue("dosage_list"));
		assertEquals("ok", use.getUseValue("disease"));

		// Starting the menu again with its own intent queues no AsyncTask, since all three flags
		// are set.
		start(menu.getIntent());
		assertEquals(0, runTasks());
	}

	@Test
	public void noNetworkAlertsAndDownloadsNothing() throws Exception {
		offline();
		Options_page menu = menu();
		// With no network the menu alerts and writes no flag.
		assertTrue(alert().startsWith("Internet unavailable: "));
		assertNull(new Emran_a(app, menu).getUseValue("molucule_list"));
	}

	@Test
	public void listsLeftUnsavedAreFetchedAtTheNextStart() throws Exception {
		// an earlier start saved the molecule list only
		PreferenceManager.getDefaultSharedPreferences(app).edit().putString("molucule_list", "ok").commit();
		menu();

		SQLite_Database db = new SQLite_Database(app).open();
		assertEquals(6, db.Table_dosage_list_size());
		assertTrue(db.viewFullDatabase().contains("disease(Size:4):\n"));
		db.close();
	}

	@Test
	public void anUnreachableServerIsReported() throws Exception {
		ProxySelector direct = ProxySelector.getDefault();
		// every connection goes through a proxy that nothing answers on
		ProxySelector.setDefault(new ProxySelector() {
			public List<Proxy> select(URI uri) {
				// The proxy is returned for every URI, so the data request fails inside its task.
				return Collections.singletonList(new Proxy(Proxy.Type.SOCKS, new InetSocketAddress("127.0.0.1", 1)));
			}

			public void connectFailed(URI uri, SocketAddress sa, IOException e) {
			}
		});
		try {
			Options_page menu = menu();
			// The failed fetch of the first list is alerted under its name, and no flag is
			// written.
			assertTrue(alert().startsWith("Molucule list exception: "));
			assertNull(new Emran_a(app, menu).getUseValue("molucule_list"));
		} finally {
			// The default selector is restored even when an assertion fails, so later tests in the
			// same JVM connect directly.
			ProxySelector.setDefault(direct);
		}
	}
}
