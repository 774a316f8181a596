/*
 * Holds the process-wide singletons (key-value stores, the database-backed split-tunnel store,
 * repositories, the API object and sign-in clients) in static fields that initialize fills once
 * from an application context. initialize follows a fixed order: network observation for
 * ApiConnector, the JSON-backed stores, the Room database, a one-time install referrer fetch,
 * tunnel state setup, then the auth, user, VPN and crypto repositories, which all share one API
 * object. Later steps read earlier fields through the throwing getters, so that order must be
 * kept. The getters and isNetworkAvailable throw Kotlin's uninitialized-property exception if they
 * are called before initialize.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.util.Log;

import com.rendania.vpn.data.local.db.AppDatabase;
import com.squareup.moshi.Moshi;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public abstract class AppDependencies {
   /**
    * Application-wide coroutine scope on the default dispatcher. Its parent is a plain Job, so a
    * child that fails cancels the scope and every other coroutine launched in it.
    */
   public static final CoroutineScope appScope = CoroutineScopeKt.CoroutineScope(JobKt.Job(null).plus(Dispatchers.getDefault()));
   public static ValueStore vpnConfigStore;
   public static Context appContext;
   public static TokenStore tokenStore;
   public static PrefsStore appConfigStore;
   public static SplitTunnelStore serverRepo;
   public static VpnApi api;
   public static AuthRepository authRepo;
   public static UserRepository userRepo;
   public static VpnRepository vpnRepo;
   public static CryptoRepository sessionRepo;
   public static CampaignStore campaignStore;
   public static GoogleSignInClient settingsStore;
   public static AppleSignInClient tagStore;
   /**
    * Set at the start of initialize, before anything is built, so a second call returns at once
    * even if the first call threw partway through.
    */
   public static boolean initialized;

   /**
    * Each getter below returns its field or, while initialize has not set it, throws the
    * uninitialized-property exception naming that field; the throw null after that call is never
    * reached.
    */
   public static PrefsStore getAppConfigStore() {
      PrefsStore store = appConfigStore;
      if (store != null) {
         return store;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("appConfigStore");
         throw null;
      }
   }

   public static AuthRepository getAuthRepo() {
      AuthRepository repo = authRepo;
      if (repo != null) {
         return repo;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("authRepo");
         throw null;
      }
   }

   public static TokenStore getTokenStore() {
      TokenStore store = tokenStore;
      if (store != null) {
         return store;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("tokenStore");
         throw null;
      }
   }

   public static UserRepository getUserRepo() {
      UserRepository repo = userRepo;
      if (repo != null) {
         return repo;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("userRepo");
         throw null;
      }
   }

   public static VpnRepository getVpnRepo() {
      VpnRepository repo = vpnRepo;
      if (repo != null) {
         return repo;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("vpnRepo");
         throw null;
      }
   }

   public static void initialize(Context context) {
      // Only the first call does any work; later calls keep the application context from the first
      // call, even if they pass a different context.
      if (initialized) {
         return;
      }
      initialized = true;
      // Only the application context is stored, so the static fields never hold a shorter-lived
      // component such as an activity.
      Context applicationContext = context.getApplicationContext();
      appContext = applicationContext;
      // ApiConnector is given its context and its default-network callback only once, guarded by
      // its own null context field.
      if (ApiConnector.appContext == null) {
         ApiConnector.appContext = applicationContext.getApplicationContext();
         Context connectorContext = applicationContext.getApplicationContext();
         Object systemService = connectorContext.getSystemService("connectivity");
         ConnectivityManager manager;
         if (systemService instanceof ConnectivityManager) {
            manager = (ConnectivityManager)systemService;
         } else {
            manager = null;
         }
         if (manager != null) {
            Object outcome;
            try {
               // If registering the callback throws, the Throwable is wrapped as a Kotlin Result
               // failure and only logged, so startup goes on. If there is no connectivity service,
               // observation is skipped without a log.
               manager.registerDefaultNetworkCallback(new NetworkObserver(0));
               outcome = Unit.INSTANCE;
            } catch (Throwable e) {
               outcome = kotlin.ResultKt.createFailure(e);
            }
            Throwable error = Results.exceptionOf(outcome);
            if (error != null) {
               Log.w("ApiConnector", "could not observe default network: " + error.getMessage());
            }
         }
      }
      // The same Moshi instance goes to both JSON-backed stores.
      Moshi moshi = NetworkModule.moshi.getValue();
      tokenStore = new TokenStore(applicationContext);
      vpnConfigStore = new ValueStore(applicationContext, moshi);
      appConfigStore = new PrefsStore(applicationContext, moshi);
      Context databaseContext = applicationContext.getApplicationContext();
      // Only the split-tunnel DAO is taken from the built database and handed to serverRepo; the
      // registered migrations apply when an older schema is opened.
      RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(databaseContext, AppDatabase.class, "rendania.db");
      builder.addMigrations(AppDatabase.MIGRATIONS);
      SplitTunnelDao dao = builder.build().splitTunnelDao();
      serverRepo = new SplitTunnelStore(applicationContext, dao);
      CampaignStore store = new CampaignStore(applicationContext);
      // Fetch the install referrer once by binding to the Play Store referrer service.
      referrer: {
         // The referrer fetch runs only while the campaign store's fetch_done flag is false, which
         // is also its default.
         if (!store.prefs.getBoolean("fetch_done", false)) {
            ReferrerClient client;
            try {
               // If building the client throws, the error is logged and initialize continues
               // without a fetch.
               client = new ReferrerClient(applicationContext);
            } catch (Throwable e) {
               Log.w("CampaignStore", "InstallReferrerClient build failed", e);
               break referrer;
            }
            // Every branch below either reports a result code to this listener directly or, after
            // a successful bind, leaves the listener with the service connection.
            ClientHandle listener = new ClientHandle(7, store, client);
            Context clientContext = client.context;
            int state = client.state;
            // A client that is already connected, still connecting or already closed is not set up
            // again. These cases report codes 0, 3 and 3.
            if (state == 2 && client.service != null && client.connection != null) {
               ReferrerLog.verbose("Service connection is valid. No need to re-initialize.");
               listener.onSetupFinished(0);
            } else if (state == 1) {
               ReferrerLog.warn("Client is already in the process of connecting to the service.");
               listener.onSetupFinished(3);
            } else if (state == 3) {
               ReferrerLog.warn("Client was already closed and can't be reused. Please create another instance.");
               listener.onSetupFinished(3);
            } else {
               ReferrerLog.verbose("Starting install referrer service setup.");
               // Explicit intent for the store's referrer service; it must resolve to at least one
               // service before a bind is attempted.
               Intent intent = new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE");
               intent.setComponent(new ComponentName("com.android.vending",
                     "com.google.android.finsky.externalreferrer.GetInstallReferrerService"));
               List<ResolveInfo> services = clientContext.getPackageManager().queryIntentServices(intent, 0);
               ServiceInfo serviceInfo;
               if (services != null && !services.isEmpty() && (serviceInfo = services.get(0).serviceInfo) != null) {
                  String packageName = serviceInfo.packageName;
                  String name = serviceInfo.name;
                  compatible: {
                     // A bind is attempted only when the first resolved service belongs to
                     // com.android.vending, has a name, and that package's versionCode is at least
                     // 80837300. A lower version or a missing package falls through to the
                     // incompatible branch, which reports code 2.
                     if ("com.android.vending".equals(packageName) && name != null) {
                        PackageManager packageManager = clientContext.getPackageManager();
                        try {
                           if (packageManager.getPackageInfo("com.android.vending", 128).versionCode < 80837300) {
                              break compatible;
                           }
                        } catch (PackageManager.NameNotFoundException e) {
                           break compatible;
                        }
                        Intent bindIntent = new Intent(intent);
                        // The connection is stored on the client before bindService is called, and
                        // it carries the listener.
                        ReferrerServiceConnection connection = client.connection = new ReferrerServiceConnection(client, listener);
                        boolean bound;
                        try {
                           bound = clientContext.bindService(bindIntent, connection, 1);
                        } catch (SecurityException e) {
                           ReferrerLog.warn("No permission to connect to service.");
                           client.state = 0;
                           listener.onSetupFinished(4);
                           break referrer;
                        }
                        // A true result only means the bind was started, so nothing is reported
                        // here.
                        if (bound) {
                           ReferrerLog.verbose("Service was bonded successfully.");
                           break referrer;
                        }
                        // When bindService returns false, the state is reset and code 1 is
                        // reported.
                        ReferrerLog.warn("Connection to service is blocked.");
                        client.state = 0;
                        listener.onSetupFinished(1);
                        break referrer;
                     }
                  }
                  ReferrerLog.warn("Play Store missing or incompatible. Version 8.3.73 or later required.");
                  client.state = 0;
                  listener.onSetupFinished(2);
               } else {
                  // When no service resolves, the state is reset and code 2 is reported, the same
                  // as the incompatible case.
                  client.state = 0;
                  ReferrerLog.verbose("Install Referrer service unavailable on device.");
                  listener.onSetupFinished(2);
               }
            }
         }
      }
      // campaignStore is set whether the referrer fetch ran, was skipped or failed.
      campaignStore = store;
      // ApiConnector is given the transport saved in the app config store.
      ApiConnector.setTransport(getAppConfigStore().getTransport());
      Object lock = VpnTunnelStateManager.lock;
      // Tunnel setup runs once per process. If VpnTunnelStateManager is already initialized,
      // everything up to the sign-in clients is skipped, including the startup coroutine.
      tunnelSetup: {
         synchronized (lock) {
            if (VpnTunnelStateManager.initialized) {
               break tunnelSetup;
            }
            VpnTunnelStateManager.initialized = true;
            VpnTunnelStateManager.appContext = applicationContext.getApplicationContext();
         }
         synchronized (lock) {
            MutableStateFlow<SelectedLocation> locationState = VpnTunnelStateManager.locationState;
            PrefsStore prefsStore = getAppConfigStore();
            String lastLocation = prefsStore.prefs.getString("last_selected_location", null);
            // A named location is restored only when auto mode is stored as false and a last
            // location exists. With no saved prefs, auto mode defaults to true and the result is
            // AutoLocation; auto mode false with a stored name gives NamedLocation for that name.
            Object selection = !prefsStore.prefs.getBoolean("auto_location_mode", true) && lastLocation != null
                  ? new NamedLocation(lastLocation) : AutoLocation.INSTANCE;
            locationState.setValue((SelectedLocation) selection);
            VpnTunnelStateManager.refresh();
         }
         Context tunnelContext = applicationContext.getApplicationContext();
         synchronized (lock) {
            // The VPN network callback is registered only when none is held, and it is stored only
            // when registration succeeds; a failure is only logged.
            if (VpnTunnelStateManager.vpnNetworkCallback == null) {
               ConnectivityManager connectivity = tunnelContext.getSystemService(ConnectivityManager.class);
               if (connectivity != null) {
                  // Watch VPN transports (transport 4, capability 15 removed).
                  NetworkRequest request = new NetworkRequest.Builder().addTransportType(4).removeCapability(15)
                        .build();
                  NetworkObserver observer = new NetworkObserver(1);
                  Object outcome;
                  try {
                     connectivity.registerNetworkCallback(request, observer);
                     outcome = Unit.INSTANCE;
                  } catch (Throwable e) {
                     outcome = kotlin.ResultKt.createFailure(e);
                  }
                  if (Results.exceptionOf(outcome) == null) {
                     VpnTunnelStateManager.vpnNetworkCallback = observer;
                  }
                  Throwable error = Results.exceptionOf(outcome);
                  if (error != null) {
                     DebugLog.log("registerNetworkCallback(VPN) failed: " + error.getMessage());
                  }
               }
            }
         }
         // The startup coroutine is launched on appScope only after the selected location has been
         // restored and refreshed.
         BuildersKt.launch(appScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartupTask(2, null, 1));
      }
      settingsStore = new GoogleSignInClient(ClientIds.googleClientId.getValue());
      tagStore = new AppleSignInClient(ClientIds.appleClientId.getValue());
      CampaignStore campaign = campaignStore;
      if (campaign == null) {
         Intrinsics.throwUninitializedPropertyAccessException("campaignStore");
         throw null;
      }
      // ClientInfo combines the context and campaign data and is passed to both the auth
      // repository and the HTTP client.
      ClientInfo clientInfo = new ClientInfo(applicationContext, campaign);
      TokenStore tokens = getTokenStore();
      ValueStore configStore = vpnConfigStore;
      if (configStore == null) {
         Intrinsics.throwUninitializedPropertyAccessException("vpnConfigStore");
         throw null;
      }
      authRepo = new AuthRepository(tokens, configStore, applicationContext, clientInfo);
      TokenHeaders headers = new TokenHeaders(getTokenStore());
      // The same CallbackWrapper instance becomes the auth repository's onSignedIn hook and is
      // also passed to the HTTP client built below.
      CallbackWrapper wrapper = new CallbackWrapper(new SuspendBlock(1, null));
      getAuthRepo().onSignedIn = new DatabaseFactory(wrapper, 4);
      // The API object comes from a client that adds token headers read from the token store. It
      // must exist before the user, VPN and crypto repositories, which all take it.
      Object created = NetworkModule.buildRetrofit(NetworkModule.buildClient(headers, wrapper, clientInfo)).create(VpnApi.class);
      VpnApi createdApi = api = (VpnApi)created;
      userRepo = new UserRepository(createdApi, getTokenStore());
      getAuthRepo().onUserRefreshed = new PendingCallback(4);
      VpnApi vpnApi = api;
      if (vpnApi == null) {
         Intrinsics.throwUninitializedPropertyAccessException("api");
         throw null;
      }
      ValueStore vpnStore = vpnConfigStore;
      if (vpnStore == null) {
         Intrinsics.throwUninitializedPropertyAccessException("vpnConfigStore");
         throw null;
      }
      vpnRepo = new VpnRepository(vpnApi, vpnStore);
      VpnApi sessionApi = api;
      if (sessionApi == null) {
         Intrinsics.throwUninitializedPropertyAccessException("api");
         throw null;
      }
      // The crypto repository takes the user and VPN repositories, so it must be built after both.
      sessionRepo = new CryptoRepository(sessionApi, getUserRepo(), getVpnRepo());
      VpnApi clientApi = api;
      if (clientApi == null) {
         Intrinsics.throwUninitializedPropertyAccessException("api");
         throw null;
      }
      ApiClients.current = new ClientHandle(clientApi, applicationContext);
      // The lifecycle observer is added last, once every repository exists. Lifecycle.addObserver
      // must be called on the main thread, so initialize has to run there.
      ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppLifecycleObserver(applicationContext));
   }

   /**
    * Returns false when there is no connectivity service, no active network or no capabilities,
    * and throws if initialize has not yet set appContext.
    */
   public static boolean isNetworkAvailable() {
      Context context = appContext;
      ConnectivityManager manager = null;
      if (context == null) {
         Intrinsics.throwUninitializedPropertyAccessException("appContext");
         throw null;
      }
      Object systemService = context.getSystemService("connectivity");
      if (systemService instanceof ConnectivityManager) {
         manager = (ConnectivityManager)systemService;
      }
      if (manager != null) {
         Network activeNetwork = manager.getActiveNetwork();
         if (activeNetwork != null) {
            NetworkCapabilities capabilities = manager.getNetworkCapabilities(activeNetwork);
            if (capabilities != null) {
               // capability 12: internet access
               return capabilities.hasCapability(12);
            }
         }
      }
      return false;
   }
}
