package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.compose.runtime.MutableState;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import androidx.emoji2.text.EmojiMetadata;
import androidx.emoji2.text.TypefaceEmojiSpan;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteDriver;
import androidx.compose.ui.text.AnnotatedString;
import com.google.android.datatransport.runtime.backends.MetadataBackendRegistry_Factory;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableListIterator;
import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.aead.AesGcmSivParameters;
import com.google.crypto.tink.aead.AesGcmSivParameters.Variant;
import com.google.crypto.tink.internal.EllipticCurvesUtil;
import com.google.crypto.tink.signature.EcdsaParameters;
import com.google.crypto.tink.signature.EcdsaPrivateKey;
import com.google.crypto.tink.signature.EcdsaPublicKey;
import com.google.crypto.tink.util.SecretBigInteger;
import java.security.GeneralSecurityException;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.Collections;

import java.io.File;
import java.math.BigInteger;
import java.nio.channels.FileChannel;
import java.security.InvalidAlgorithmParameterException;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;
import androidx.compose.runtime.MutableState;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapEncoder;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

public final class MultiHolder implements InstanceProvider, SQLiteDriver, ProductDetailsListener, SpanCallback, BitmapConsumer, FileEncoder, ResourceFileEncoder, SizeSpec {
    public static final LockToken LOCK = new LockToken();
    /**
     * Volatile, so a reference written by one thread is seen by later reads on any other thread
     * without extra locking.
     */
    public static volatile MultiHolder INSTANCE;
    /**
     * First slot; for example the wrapped SQLiteDriver in the Room role, the current TextValue
     * when applying edits, the point list when triangulating, or the key size when building AES
     * parameters.
     */
    public Object primary;
    /**
     * Second slot; for example the RoomConnectionManager, the EditingBuffer, the TriangleSoup, the
     * button being measured, or the ECDSA private value holder.
     */
    public Object secondary;

    public MultiHolder(RoomConnectionManager manager, SQLiteDriver opener) {
        // Calling getClass on the driver throws NullPointerException here for a null driver,
        // rather than on the first open.
        opener.getClass();
        this.secondary = manager;
        this.primary = opener;
    }

    /**
     * Case 6 gives two separate empty Rects; any other value puts one MutableStateFlow, starting
     * at null, in both slots, so a value set through one slot is seen through the other.
     */
    public MultiHolder(int i) {
        switch (i) {
            case 6:
                this.primary = new Rect();
                this.secondary = new Rect();
                break;
            default:
                MutableStateFlow mutableStateFlow = StateFlowKt.MutableStateFlow(null);
                this.primary = mutableStateFlow;
                this.secondary = mutableStateFlow;
                break;
        }
    }

    public MultiHolder(String name, DefaultFlags flags, EmptyCoroutineContext context) {
        this.secondary = name;
        this.primary = flags;
    }

    /**
     * Unlike the two-argument constructor, the arguments go in as primary first, then secondary.
     */
    public MultiHolder(Object primary, Object secondary, boolean marker) {
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Takes secondary first, so callers must pass the arguments in that order.
     */
    public MultiHolder(Object secondary, Object primary) {
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Leaves both slots null for the builder roles; setKeySize and the callers of
     * buildPurchaseParams fill them afterwards, and the builders report any slot still null.
     */
    public MultiHolder() {

    }

    public static MultiHolder create(StateOwner activity) {
        // The activity goes in secondary and the state built from its source in primary, following
        // the two-argument constructor's order.
        return new MultiHolder(activity, StateFactory.from(activity.getSource()));
    }

    /**
     * Keeps primary and secondary as inverse HashMaps, from→to and to→from. Mapping a second enum
     * to a value already used overwrites only the reverse entry, so the earlier enum still maps
     * forward to that value.
     */
    public void putMapping(Enum from, Object to) {
        HashMap mapping = (HashMap) this.primary;
        mapping.put(from, to);
        HashMap mapping2 = (HashMap) this.secondary;
        mapping2.put(to, from);
    }

    /**
     * Opens a connection through the driver in primary, holding a per-path thread lock, and a file
     * lock when one is made, across the open and the database's configuration, so two opens of one
     * path never configure it at the same time.
     */
    @Override
    public SQLiteConnection open(String fileName) {
        try {
            // Throws NullPointerException at once for a null name.
            fileName.getClass();
            RoomConnectionManager manager = (RoomConnectionManager) this.secondary;
            String str = fileName;
            // The in-memory name goes to the driver unchanged; any other name is resolved to an
            // absolute path under the app's database directory, so "app.db" opens the file of that
            // name there.
            if (!fileName.equals(":memory:")) {
                str = manager.configuration.context.getDatabasePath(fileName).getAbsolutePath();
                str.getClass();
            }
            // The file-lock flag is true only while the manager is neither configured nor
            // initializing and the path is a real file; when the fileLock below is null the open
            // goes straight to the driver.
            ExclusiveLock exclusiveLock = new ExclusiveLock(str, !manager.configured && !manager.initializing && !str.equals(":memory:"));
            // The thread lock is taken before the file lock and released in the outer finally, so
            // it is held through configuration and let go on every exit, including thrown ones.
            ReentrantLock lock = exclusiveLock.threadLock;
            lock.lock();
            try {
                DatabaseFileLock fileLock = exclusiveLock.fileLock;
                if (fileLock != null) {
                    try {
                        // A failure to take the file lock is rethrown with the resolved path in
                        // the message, before any connection is opened.
                        fileLock.lockFile();
                    } catch (Throwable th) {
                        throw new IllegalStateException("Unable to open database '" + str + "'. Was a proper path / name used in Room's database builder?", th);
                    }
                }
                SQLiteConnection connection;
                try {
                    // Refuses an open that starts while configureDatabase is running, which stops
                    // configuration from re-entering open.
                    if (manager.initializing) {
                        throw new IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?");
                    }
                    connection = ((SQLiteDriver) this.primary).open(str);
                    if (!manager.configured) {
                        try {
                            manager.initializing = true;
                            RoomConnectionManager.configureDatabase(manager, connection);
                        } finally {
                            manager.initializing = false;
                        }
                    } else {
                        // Write-ahead logging gets synchronous=NORMAL; every other journal mode
                        // gets FULL.
                        if (manager.configuration.journalMode == RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING) {
                            SQLite.execSQL(connection, "PRAGMA synchronous = NORMAL");
                        } else {
                            SQLite.execSQL(connection, "PRAGMA synchronous = FULL");
                        }
                        RoomConnectionManager.configurePragmas(connection);
                        manager.openCallback.onOpen(connection);
                    }
                } catch (Throwable th2) {
                    // release the file lock before passing the failure on
                    if (fileLock != null) {
                        // Clearing second inside a finally empties the slot even when close
                        // throws, and the original failure th2 is still rethrown after.
                        FileChannel channel = (FileChannel) fileLock.second;
                        if (channel != null) {
                            try {
                                channel.close();
                            } finally {
                                fileLock.second = null;
                            }
                        }
                    }
                    throw th2;
                }
                // On success the file lock is released the same way before returning, so it covers
                // only the open and configuration while the connection itself stays open.
                if (fileLock != null) {
                    FileChannel channel2 = (FileChannel) fileLock.second;
                    if (channel2 != null) {
                        try {
                            channel2.close();
                        } finally {
                            fileLock.second = null;
                        }
                    }
                }
                return connection;
            } finally {
                lock.unlock();
            }
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, leaves unwrapped through sneakyThrow, so
            // callers see the driver's or configuration's own exception.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Puts a TypefaceEmojiSpan over [start, end) for each matched entry on a buffer built on first
     * use; getResult hands that buffer back.
     */
    @Override
    public boolean applySpan(CharSequence charSequence, int start, int end, EmojiMetadata entry) {
        // Entries with bit 4 set get no span, but the return of true still lets processing go on.
        // emoji2 1.2 keeps no such bit (a later version's private flag): its public glyph state never has it
        if ((entry.getHasGlyph() & 4) > 0) {
            return true;
        }
        // A Spannable input is wrapped directly so spans land on it; any other text is first
        // copied into a SpannableString.
        if (((SpanBuffer) this.primary) == null) {
            this.primary = new SpanBuffer(charSequence instanceof Spannable ? (Spannable) charSequence : new SpannableString(charSequence));
        }
        ((SpanFactory) this.secondary).getClass();
        TypefaceEmojiSpan span = new TypefaceEmojiSpan(entry);
        ((SpanBuffer) this.primary).setSpan(span, start, end, 33);
        return true;
    }

    /**
     * Read from the button in secondary on each call, so it follows any later padding change.
     */
    @Override
    public int getExtendedPadding() {
        // the button's extended start padding is private: the padding it has while extended
        return ((ExtendedFloatingActionButton) this.secondary).getPaddingStart();
    }

    /**
     * A null bitmap goes straight to onError, with no cause, on the calling thread; otherwise the
     * bitmap, the Rect in secondary and the callback are handed to the shared background executor
     * as one task.
     */
    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        BitmapCallback bitmapCallback = (BitmapCallback) this.primary;
        if (bitmap == null) {
            bitmapCallback.onError(null);
        } else {
            Executor executor = BackgroundExecutor.executor;
            executor.execute(new BackgroundTask(bitmap, (Rect) this.secondary, bitmapCallback, 4));
        }
    }

    /**
     * Applies each command in order to the EditingBuffer in secondary, then builds a new TextValue
     * from the buffer's text, selection and composition, stores it in primary and returns it.
     */
    public TextValue applyEditCommands(List list) {
        EditCommand command = null;
        try {
            int listSize = list.size();
            // command always holds the last command started, so on failure it names the one that
            // threw.
            command = null;
            for (int i = 0; i < listSize; i++) {
                command = (EditCommand) list.get(i);
                command.applyTo((EditingBuffer) this.secondary);
            }
        } catch (Exception e) {
            // The message reports the buffer as left by the commands applied so far, followed by
            // the whole batch.
            StringBuilder sb = new StringBuilder();
            int length = ((EditingBuffer) this.secondary).buffer.length();
            String composition = String.valueOf(((EditingBuffer) this.secondary).getComposition());
            EditingBuffer editingBuffer = (EditingBuffer) this.secondary;
            sb.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition + ", selection=" + RangeUtils.format(RangeUtils.pack(editingBuffer.selectionStart, editingBuffer.selectionEnd)) + "):");
            sb.append('\n');
            EditCommand failedCommand = command;
            // A limit of -1 means no truncation, so every command is listed; the failing one gets
            // " > " and the rest three spaces, so commands A, B, C failing at B read "   A", " >
            // B", "   C".
            CollectionsKt.joinTo(list, sb, "\n", "", "", -1, "...", c -> (failedCommand == c ? " > " : "   ") + c);
            String str = sb.toString();
            // The original exception is kept as the cause.
            throw new RuntimeException(str, e);
        }

        EditingBuffer editingBuffer2 = (EditingBuffer) this.secondary;
        editingBuffer2.getClass();
        String text = editingBuffer2.buffer.toString();
        // The new value carries plain text only; both span lists are empty.
        AnnotatedString input = new AnnotatedString(text, new ArrayList(), new ArrayList());
        EditingBuffer editingBuffer3 = (EditingBuffer) this.secondary;
        long range = RangeUtils.pack(editingBuffer3.selectionStart, editingBuffer3.selectionEnd);
        RangeUtils newSelection = new RangeUtils(range);
        // keep the direction of the previous selection
        RangeUtils keptSelection = RangeUtils.isReversed(((TextValue) this.primary).selection) ? null : newSelection;
        // When the old selection is reversed, the new range's ends are swapped: an old selection
        // (5,2) with buffer selection (3,7) gives (7,3), while a forward old selection keeps
        // (3,7).
        long selection = keptSelection != null ? keptSelection.packedValue : RangeUtils.pack(RangeUtils.getEnd(range), RangeUtils.getStart(range));
        RangeUtils composition2 = ((EditingBuffer) this.secondary).getComposition();
        // Replacing primary means the next batch reads this result's selection direction.
        this.primary = new TextValue(input, selection, composition2);
        return (TextValue) primary;
    }

    /**
     * Counts one more blocker and returns true only while the AtomicBoolean in secondary is false;
     * each true result must be matched by one unblock2 call.
     */
    public boolean tryBlock() {
        synchronized (this) {
            // The check and increment happen under this holder's monitor, the same one unblock2
            // and getInstances take.
            if (!((AtomicBoolean) this.secondary).get()) {
                AtomicInteger atomicInteger = (AtomicInteger) this.primary;
                atomicInteger.incrementAndGet();
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Each call asks both providers again and builds a new registry from the context in primary
     * and the object from the adapter in secondary.
     */
    @Override
    public Object get() {
        Context context = (Context) ((InstanceProvider) this.primary).get();
        Object renderer = ((LegacyAdapter) this.secondary).get();
        // the backend registry is package-private: its public factory's newInstance builds it
        return MetadataBackendRegistry_Factory.newInstance(context, renderer);
    }

    @Override
    public int getHeight() {
        // the wrapped wrap-content size measures this same button
        View view = (ExtendedFloatingActionButton) this.secondary;
        ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) this.secondary;
        // the button's original height is private: the layout params' height it is read from
        int i = fab.getLayoutParams().height;
        // A fixed height is returned as is; 0 and -2 fall back to the measured height, and only -1
        // goes on to size against the parent.
        if (i != -1) {
            return (i == 0 || i == -2) ? view.getMeasuredHeight() : i;
        }
        // With no View parent, or a parent whose own height is -2, the parent's size cannot be
        // used and the measured height is returned.
        if (!(fab.getParent() instanceof View)) {
            return view.getMeasuredHeight();
        }
        View viewGroup = (View) fab.getParent();
        ViewGroup.LayoutParams layoutParams = viewGroup.getLayoutParams();
        if (layoutParams != null && layoutParams.height == -2) {
            return view.getMeasuredHeight();
        }
        int paddingTop = viewGroup.getPaddingTop();
        int verticalPadding = viewGroup.getPaddingBottom() + paddingTop;
        int verticalMargins = 0;
        ViewGroup.MarginLayoutParams marginParams;
        // Margins count only when the params are MarginLayoutParams; otherwise they add 0.
        if ((fab.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) && (marginParams = (ViewGroup.MarginLayoutParams) fab.getLayoutParams()) != null) {
            verticalMargins = marginParams.topMargin + marginParams.bottomMargin;
        }
        // For a parent 200 high with top and bottom padding 8 each and margins 4 each, the height
        // is 200 - 8 - 16 = 176.
        return viewGroup.getHeight() - verticalMargins - verticalPadding;
    }

    @Override
    public Object getResult() {
        // Null when applySpan has set no span since this holder was made.
        return (SpanBuffer) this.primary;
    }

    /**
     * Sizes against the parent the way getHeight does, but without reading the button's own width
     * params; when the parent cannot be used it defers to the SizeSpec in primary.
     */
    @Override
    public int getWidth() {
        SizeSpec size = (SizeSpec) this.primary;
        View actionBarOverlayLayout = (ExtendedFloatingActionButton) this.secondary;

        if (!(actionBarOverlayLayout.getParent() instanceof View)) {
            return size.getWidth();
        }
        View viewGroup = (View) actionBarOverlayLayout.getParent();
        ViewGroup.LayoutParams layoutParams = viewGroup.getLayoutParams();
        if (layoutParams != null && layoutParams.width == -2) {
            return size.getWidth();
        }
        int paddingStart = viewGroup.getPaddingLeft();
        // Left plus right padding equals start plus end, so layout direction does not change the
        // result.
        int padding = viewGroup.getPaddingRight() + paddingStart;
        int i = 0;
        ViewGroup.MarginLayoutParams marginParams;
        if ((actionBarOverlayLayout.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) && (marginParams = (ViewGroup.MarginLayoutParams) actionBarOverlayLayout.getLayoutParams()) != null) {
            i = marginParams.leftMargin + marginParams.rightMargin;
        }
        // For a parent 400 wide with left and right padding 16 each and margins 8 each, the width
        // is 400 - 16 - 32 = 352.
        return viewGroup.getWidth() - i - padding;
    }

    @Override
    public ViewGroup.LayoutParams createLayoutParams() {
        // the button's original height is private: the layout params' height it is read from
        int i = ((ExtendedFloatingActionButton) this.secondary).getLayoutParams().height;
        // Width is always -1; height copies the button's params height except that 0 becomes -2,
        // so 120 stays 120.
        return new ViewGroup.LayoutParams(-1, i == 0 ? -2 : i);
    }

    /**
     * Builds AES-GCM-SIV parameters from the key size in primary and the variant in secondary; a
     * missing value goes to ErrorReporter.fail and null is returned if that call returns.
     */
    public AesGcmSivParameters buildKeyParams() {
        // The key size is checked first, so with both missing only "Key size is not set" is
        // reported.
        if (((Integer) this.primary) != null) {
            if (((Variant) this.secondary) != null) {
                // the parameters' constructor is private: their public builder
                try {
                    return AesGcmSivParameters.builder().setKeySizeBytes((Integer) this.primary).setVariant((Variant) this.secondary).build();
                } catch (GeneralSecurityException e) {
                    // The builder's GeneralSecurityException passes on unchecked through
                    // sneakyThrow.
                    throw sneakyThrow(e);
                }
            }
            ErrorReporter.fail("Variant is not set");
            return null;
        } else {
            ErrorReporter.fail("Key size is not set");
            return null;
        }
    }

    /**
     * Rejects a null or empty product list in primary and any null entry, then fills a
     * PurchaseParams holding an immutable copy of that list.
     */
    public PurchaseParams buildPurchaseParams() {
        if (((ArrayList) this.primary) != null && !((ArrayList) this.primary).isEmpty()) {
            ArrayList paramsList = (ArrayList) this.primary;
            if (paramsList != null) {
                Iterator iterator = paramsList.iterator();
                while (iterator.hasNext()) {
                    if ((ServiceEntry) iterator.next() == null) {
                        ErrorReporter.throwIllegalArgument("ProductDetailsParams cannot be null.");
                        return null;
                    }
                }
            }

            PurchaseParams params = new PurchaseParams();
            // fromPackage is true only when the first product's json has a non-empty
            // "packageName"; a missing key gives false, since optString then yields an empty
            // string.
            params.fromPackage = !((ServiceEntry) ((ArrayList) this.primary).get(0)).resource.json.optString("packageName").isEmpty();

            ((IndexedCallback) this.secondary).getClass();

            // Every isEmpty here is given null, which TextUtils counts as empty, so hasOldPurchase
            // is false and the "not both" error is not raised.
            boolean hasOldPurchase = !TextUtils.isEmpty(null) || !TextUtils.isEmpty(null);
            boolean isEmpty = TextUtils.isEmpty(null);
            if (hasOldPurchase && !isEmpty) {
                ErrorReporter.throwIllegalArgument("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                return null;
            }

            params.updateParams = new UpdateParams(6);
            params.extras = new ArrayList();
            ArrayList productParams = (ArrayList) this.primary;
            if (productParams != null) {
                // ImmutableList.copyOf rejects null elements, which the loop above has already
                // ruled out.
                params.productList = ImmutableList.copyOf(productParams);
                return params;
            }
            UnmodifiableListIterator iterator2 = ImmutableList.of().listIterator();
            params.productList = ImmutableList.of();
            return params;
        }
        ErrorReporter.throwIllegalArgument("Details of the products must be provided.");
        return null;
    }

    /**
     * Builds the private key only when the value in secondary's target is in (0, order) of a NIST
     * P-256, P-384 or P-521 curve and its multiple of the generator equals the public key's point;
     * each failure goes to ErrorReporter.fail, and null is returned if that call returns.
     */
    public EcdsaPrivateKey buildPrivateKey() throws GeneralSecurityException {
        if (((EcdsaPublicKey) this.primary) == null) {
            ErrorReporter.fail("Cannot build without a ecdsa public key");
        } else if (((TaggedHolder) this.secondary) != null) {
            ECPoint publicPoint = ((EcdsaPublicKey) this.primary).getPublicPoint();
            EcdsaParameters.CurveType params = ((EcdsaPublicKey) this.primary).getParameters().getCurveType();
            BigInteger privateValue = (BigInteger) ((TaggedHolder) this.secondary).target;
            BigInteger bigIntegerOrder = params.toParameterSpec().getOrder();
            // Runs before the curve check, so a value of 0, a negative one, or one equal to the
            // order fails with "Invalid private value" on any curve.
            if (privateValue.signum() <= 0 || privateValue.compareTo(bigIntegerOrder) >= 0) {
                ErrorReporter.fail("Invalid private value");
            } else if (EllipticCurvesUtil.isSameEcParameterSpec(params.toParameterSpec(), EllipticCurvesUtil.NIST_P256_PARAMS) || EllipticCurvesUtil.isSameEcParameterSpec(params.toParameterSpec(), EllipticCurvesUtil.NIST_P384_PARAMS) || EllipticCurvesUtil.isSameEcParameterSpec(params.toParameterSpec(), EllipticCurvesUtil.NIST_P521_PARAMS)) {

                if (privateValue.signum() == 1) {
                    if (privateValue.compareTo(params.toParameterSpec().getOrder()) < 0)
                    {
                        ECParameterSpec spec = params.toParameterSpec();
                        EllipticCurve curve = spec.getCurve();
                        ECPoint g = spec.getGenerator();
                        // The generator is checked to lie on the curve before it is used.
                        EllipticCurvesUtil.checkPointOnCurve(g, curve);
                        BigInteger a = spec.getCurve().getA();
                        BigInteger p = EllipticCurvesUtil.getModulus(curve);
                        // t starts at the point at infinity and t2 at the generator G; both
                        // branches below keep t2 - t = G.
                        ProjectivePoint t = EcUtil.toProjective(ECPoint.POINT_INFINITY, p);
                        ProjectivePoint t2 = EcUtil.toProjective(g, p);
                        // Montgomery ladder over the bits of the private value
                        for (int i = privateValue.bitLength(); i >= 0; i--)
                        {
                            if (privateValue.testBit(i))
                            {
                                t = EcUtil.addPoints(t, t2, a, p);
                                t2 = EcUtil.doublePoint(t2, a, p);
                            }
                            else
                            {
                                t2 = EcUtil.addPoints(t, t2, a, p);
                                t = EcUtil.doublePoint(t, a, p);
                            }
                        }
                        // Maps back from projective coordinates with x = X/Z² and y = Y/Z³ mod p;
                        // Z = 0 stands for the point at infinity.
                        ECPoint point = t.z.equals(BigInteger.ZERO) ? ECPoint.POINT_INFINITY : new ECPoint(t.x.multiply(t.z.modInverse(p).modPow(BigInteger.valueOf(2L), p)).mod(p), t.y.multiply(t.z.modInverse(p).modPow(BigInteger.valueOf(3L), p)).mod(p));
                        // The computed point is checked to lie on the curve before the comparison.
                        EllipticCurvesUtil.checkPointOnCurve(point, curve);
                        // A value whose multiple of G differs from the stored public point is
                        // refused with "Invalid private value".
                        if (point.equals(publicPoint)) {
                            // the key's constructor is private: its public builder, which makes the same checks
                            return EcdsaPrivateKey.builder().setPublicKey((EcdsaPublicKey) this.primary).setPrivateValue(SecretBigInteger.fromBigInteger((BigInteger) ((TaggedHolder) this.secondary).target, InsecureSecretKeyAccess.get())).build();
                        }

                        ErrorReporter.fail("Invalid private value");

                    } else {
                        ErrorReporter.fail("k must be smaller than the order of the generator");
                    }
                } else {
                    ErrorReporter.fail("k must be positive");
                }
            } else {
                ErrorReporter.fail("spec must be NIST P256, P384 or P521");
            }
        } else {
            ErrorReporter.fail("Cannot build without a private value");
        }

        return null;
    }

    public PageModel buildResultMap() {
        // The unmodifiable maps are views, so later putMapping calls on this holder show through
        // them.
        return new PageModel(17, Collections.unmodifiableMap((HashMap) this.primary), Collections.unmodifiableMap((HashMap) this.secondary));
    }

    /**
     * Expects a Resource holding a BitmapDrawable; wraps its bitmap in a BitmapResource tied to
     * the pool in primary and returns the success flag from the encoder in secondary.
     */
    @Override
    public boolean encodeBitmap(Object data, File file, Options options) {
        Resource resource = (Resource) data;
        Bitmap bitmap = ((BitmapDrawable) resource.get()).getBitmap();
        BitmapResource pooledBitmap = new BitmapResource(bitmap, (BitmapPool) this.primary);
        BitmapEncoder encoder = (BitmapEncoder) this.secondary;
        return encoder.encode(pooledBitmap, file, options);
    }

    @Override
    public int getEncodeType(Options options) {
        // Returns the same value whatever the options.
        return 2;
    }

    @Override
    public int getExtendedWidth() {
        // the button's extended end padding is private: its public end padding
        return ((ExtendedFloatingActionButton) this.secondary).getPaddingEnd();
    }

    /**
     * With products, builds purchase params for the first one and launches the purchase,
     * broadcasting a failure intent on a non-zero launch code; with none, maps the billing code to
     * a name and broadcasts the same failure intent.
     */
    @Override
    public void onProductDetailsResponse(BillingOutcome billingResult, ProductDetailsResult productDetailsList) {
        // primary holds another holder used as the params builder: its primary is replaced with
        // the new list before buildPurchaseParams reads it.
        MultiHolder holder = (MultiHolder) this.primary;
        PurchaseLauncher launcher = (PurchaseLauncher) this.secondary;
        String productId = launcher.productId;
        BillingManager productPurchase = launcher.host;
        List copyOnWriteList = productDetailsList.items;
        int resultCode = billingResult.a;

        if (!copyOnWriteList.isEmpty()) {

            // Only the first product in the list is used.
            ResourceKey productDetails = (ResourceKey) copyOnWriteList.get(0);
            ArrayList params = new ArrayList();
            PageModel builder = new PageModel(9, false);

            builder.setDetails(productDetails);

            // A subscription's first offer must carry a token: an empty one is reported and
            // nothing is launched, while a subscription with no offers goes on without a token.
            if (TextUtils.equals("subs", productDetails.productType)) {
                List copyOnWriteList2 = productDetails.offerDetails;
                if (ListUtils.isNotEmpty(copyOnWriteList2)) {

                    String s = ((SubscriptionOffer) copyOnWriteList2.get(0)).offerToken;
                    if (TextUtils.isEmpty(s)) {
                        ErrorReporter.report("offerToken can not be empty");
                        return;
                    } else {
                        builder.offerToken = s;
                    }
                }
            }

            // The purchase is launched only when the builder ends up holding details.
            if ((ResourceKey) builder.details != null) {
                params.add(new ServiceEntry(builder));

                holder.primary = new ArrayList(params);

                PurchaseOutcome resultBillingClient = ((BillingPresenter) productPurchase.client).launchPurchase((Activity) productPurchase.activity, holder.buildPurchaseParams());
                int code = resultBillingClient.responseCode;
                // The result reaches onPurchaseResult whatever its code, before any failure
                // broadcast.
                BillingManager.onPurchaseResult(productPurchase, resultBillingClient);
                if (resultBillingClient.responseCode != 0)
                {
                    // The action is the activity's class name with a fixed suffix, the intent is
                    // limited to a fixed package, and the product id rides under "key".
                    Intent sendBroadcast = new Intent(((Activity) productPurchase.activity).getClass().getName().concat("com.model.creative.launcher.SEND_PURCHASE_FAIL_INTENT")).setPackage("com.model.creative.launcher");

                    sendBroadcast.putExtra("key", productId);
                    ((Activity) productPurchase.activity).sendBroadcast(sendBroadcast);

                }
            } else {
                ErrorReporter.fail("ProductDetails is required for constructing ProductDetailsParams.");
            }

        } else {
            // Codes outside the switch keep "ERROR"; 12 is then renamed "NETWORK_ERROR" below,
            // while 6 stays "ERROR".
            String result = "ERROR";

            switch (resultCode) {
                case -3:
                    result = "SERVICE_TIMEOUT";
                    break;
                case -2:
                    result = "FEATURE_NOT_SUPPORTED";
                    break;
                case -1:
                    result = "SERVICE_DISCONNECTED";
                    break;
                case 0:
                    result = "OK";
                    break;
                case 1:
                    result = "USER_CANCELED";
                    break;
                case 2:
                    result = "SERVICE_UNAVAILABLE";
                    break;
                case 3:
                    result = "BILLING_UNAVAILABLE";
                    break;
                case 4:
                    result = "ITEM_UNAVAILABLE";
                    break;
                case 5:
                    result = "DEVELOPER_ERROR";
                    break;
                case 7:
                    result = "ITEM_ALREADY_OWNED";
                    break;
                case 8:
                    result = "ITEM_NOT_OWNED";
                    break;
            }

            resultCode = billingResult.a;
            if (resultCode == 12) {
                result = "NETWORK_ERROR";
            }

            HashMap<String, String> p = new HashMap<>();
            p.put("type", result);

            // Same action, package and "key" extra as the broadcast sent after a failed launch.
            Intent sendBroadcast = new Intent(((Activity) productPurchase.activity).getClass().getName().concat("com.model.creative.launcher.SEND_PURCHASE_FAIL_INTENT")).setPackage("com.model.creative.launcher");
            sendBroadcast.putExtra("key", productId);
            ((Activity) productPurchase.activity).sendBroadcast(sendBroadcast);
        }
    }

    /**
     * Synchronized on this holder, so it never overlaps tryBlock or unblock2 on the same instance.
     */
    public synchronized ArrayList getInstances(Class cls) {
        return ((EventBuilder) this.primary).instancesOf(cls);
    }

    public UiState getCurrentState() {
        // Reads the state's value on each call; nothing is cached here.
        return (UiState) ((MutableState) this.secondary).getValue();
    }

    /**
     * Checks the triangle across edge pair from the new point; when the point lies strictly inside
     * that triangle's circumcircle the shared edge is flipped and both new triangles are checked
     * again. Recursion ends where there is no neighbour or no flip is needed.
     */
    public void legalizeTriangle(Triangle triangle, PageModel pair, Vector2 point) {
        Triangle oppositeTriangle = ((TriangleSoup) this.secondary).findNeighbour(triangle, pair);
        if (oppositeTriangle != null) {
            Vector2 first = oppositeTriangle.a;
            double ax = first.x;
            double px = point.x;
            double dxA = ax - px;
            Vector2 second = oppositeTriangle.b;
            double bx = second.x;
            double dxB = bx - px;
            Vector2 third = oppositeTriangle.c;
            double cx = third.x;
            double dxC = cx - px;
            double ay = first.y;
            double py = point.y;
            double dyA = ay - py;
            double by = second.y;
            double dyB = by - py;
            double cy = third.y;
            double dyC = cy - py;
            double sqA = dyA * dyA + dxA * dxA;
            double sqB = dyB * dyB + dxB * dxB;
            double sqC = dyC * dyC + dxC * dxC;
            // in-circle determinant; its sign is read against the triangle's orientation
            double det = sqA * dxB * dyC + (dyA * sqB * dxC + dxA * dyB * sqC) - sqA * dyB * dxC - dyA * dxB * sqC - dxA * sqB * dyC;
            // The first factor is twice the opposite triangle's signed area, positive when a, b, c
            // run counter-clockwise, where det > 0 means inside. For a(0,0), b(2,0), c(0,2) and
            // point (1,1) the area factor is 4 and det is 8, so the edge flips; det = 0, a point
            // on the circle, never flips.
            if ((by - cy) * (ax - cx) - (ay - cy) * (bx - cx) > 0.0d ? det > 0.0d : det < 0.0d) {
                ((TriangleSoup) this.secondary).triangles.remove(triangle);
                ((TriangleSoup) this.secondary).triangles.remove(oppositeTriangle);
                // The flip swaps the shared edge (edgeStart, edgeEnd) for the edge from the point
                // to the far vertex, and each new triangle is then checked across its edge
                // opposite the point.
                Vector2 opposite = oppositeTriangle.oppositeVertex(pair);
                Vector2 edgeEnd = (Vector2) pair.second;
                Vector2 edgeStart = (Vector2) pair.first;
                Triangle flipped = new Triangle(opposite, edgeStart, point);
                Triangle flipped2 = new Triangle(opposite, edgeEnd, point);
                ((TriangleSoup) this.secondary).add(flipped);
                ((TriangleSoup) this.secondary).add(flipped2);
                legalizeTriangle(flipped, new PageModel(14, opposite, edgeStart), point);
                legalizeTriangle(flipped2, new PageModel(14, opposite, edgeEnd), point);
            }
        }
    }

    /**
     * A fontResId of 0 sends a task carrying the loaded typeface; any other id sends one carrying
     * that id instead, both with the target in primary and on the executor in secondary.
     */
    public void onTypefaceResult(FontHolder tr) {
        Executor executor = (Executor) this.secondary;
        TaggedHolder typeface = (TaggedHolder) this.primary;
        int i = tr.fontResId;
        if (i == 0) {
            Typeface tf = tr.typeface;

            executor.execute(new TaskRunnable6(5, typeface, tf));
        } else {
            executor.execute(new PositionRunnable(typeface, i, 1));
        }
    }

    public void setKeySize(int size) throws InvalidAlgorithmParameterException {
        // Only 16 and 32 pass; 24 throws "Invalid key size 24; ..." and leaves primary unchanged.
        if (size != 16 && size != 32) {
            throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported", new Object[]{Integer.valueOf(size)}));
        }
        this.primary = Integer.valueOf(size);
    }

    public void setCardPadding(int i, int i2, int i3, int i4)
    {
        CardView cardView = (CardView) this.secondary;
        // The content padding is stored, and the card is given that padding plus the shadow
        // insets.
        // the card's padding rects and its super.setPadding are package-private: its public content padding does both
        cardView.setContentPadding(i, i2, i3, i4);
    }

    /**
     * Triangulates the points in primary into the soup in secondary by incremental insertion: an
     * enclosing triangle goes in first, each point splits the triangle holding it, or the two
     * sharing the edge it lies on, the new triangles are legalised by flips, and every triangle
     * touching an enclosing corner is dropped at the end.
     */
    public void computeTriangulation() throws NotEnoughPointsException {
        TriangleSoup soup = (TriangleSoup) this.secondary;
        // A fresh soup on first use, otherwise the old triangles are cleared, so each call starts
        // over.
        if (soup == null) {
            this.secondary = new TriangleSoup(4);
        } else {
            soup.triangles.clear();
        }
        ArrayList arrayList = (ArrayList) this.primary;
        // A null list or fewer than three points throws before any triangle is added.
        if (arrayList == null || arrayList.size() < 3) {
            throw new NotEnoughPointsException("Less than three points in point set.");
        }
        double d = 0.0d;
        Iterator it = ((ArrayList) this.primary).iterator();
        while (it.hasNext()) {
            Vector2 vertex = (Vector2) it.next();
            // d ends as the largest single coordinate over all points, and never below 0.
            d = Math.max(Math.max(vertex.x, vertex.y), d);
        }
        // super triangle that encloses every point
        double d2 = d * 16.0d;
        // With d = 10, d2 is 160 and the corners are (0,480), (480,0) and (-480,-480).
        double d3 = 3.0d * d2;
        Vector2 superA = new Vector2(0.0d, d3);
        Vector2 superB = new Vector2(d3, 0.0d);
        double d4 = d2 * (-3.0d);
        Vector2 superC = new Vector2(d4, d4);
        Triangle superTriangle = new Triangle(superA, superB, superC);
        ((TriangleSoup) this.secondary).add(superTriangle);
        for (int i = 0; i < ((ArrayList) this.primary).size(); i++) {
            Vector2 point = (Vector2) ((ArrayList) this.primary).get(i);
            Iterator it2 = ((TriangleSoup) this.secondary).triangles.iterator();
            Triangle containing;
            while (true) {
                // The point is inside when the edge cross products of its triangle share a sign; a
                // point on an edge gives a zero product whose sign differs, so no triangle is
                // found and the edge branch below runs.
                if (!it2.hasNext()) {
                    containing = null;
                    break;
                }
                containing = (Triangle) it2.next();
                Vector2 va = containing.a;
                Vector2 toA = point.subtract(va);
                Vector2 vb = containing.b;
                Vector2 ab = vb.subtract(va);
                double cross1 = toA.y * ab.x - toA.x * ab.y;
                Vector2 toB = point.subtract(vb);
                Vector2 vc = containing.c;
                Vector2 bc = vc.subtract(vb);
                double cross2 = toB.y * bc.x - toB.x * bc.y;
                if (Math.signum(cross1) != Math.signum(cross2)) {
                    continue;
                }
                Vector2 toC = point.subtract(vc);
                Vector2 ca = va.subtract(vc);
                double cross3 = toC.y * ca.x - toC.x * ca.y;
                if (Math.signum(cross1) == Math.signum(cross3)) {
                    break;
                }
            }
            // The holding triangle is replaced by three that meet at the point, each legalised
            // across its edge opposite the point.
            if (containing != null) {
                Vector2 va = containing.a;
                Vector2 vb = containing.b;
                Vector2 vc = containing.c;
                ((TriangleSoup) this.secondary).triangles.remove(containing);
                Vector2 p1 = (Vector2) ((ArrayList) this.primary).get(i);
                Triangle triangle1 = new Triangle(va, vb, p1);
                Vector2 p2 = (Vector2) ((ArrayList) this.primary).get(i);
                Triangle triangle2 = new Triangle(vb, vc, p2);
                Vector2 p3 = (Vector2) ((ArrayList) this.primary).get(i);
                Triangle triangle3 = new Triangle(vc, va, p3);
                ((TriangleSoup) this.secondary).add(triangle1);
                ((TriangleSoup) this.secondary).add(triangle2);
                ((TriangleSoup) this.secondary).add(triangle3);
                legalizeTriangle(triangle1, new PageModel(14, va, vb), (Vector2) ((ArrayList) this.primary).get(i));
                legalizeTriangle(triangle2, new PageModel(14, vb, vc), (Vector2) ((ArrayList) this.primary).get(i));
                legalizeTriangle(triangle3, new PageModel(14, vc, va), (Vector2) ((ArrayList) this.primary).get(i));
            } else {
                // the point lies on an edge: find the closest edge and split both triangles sharing it
                TriangleSoup soup2 = (TriangleSoup) this.secondary;
                Vector2 target = (Vector2) ((ArrayList) this.primary).get(i);
                soup2.getClass();
                ArrayList arrayList2 = new ArrayList();
                Iterator it3 = soup2.triangles.iterator();
                while (it3.hasNext()) {
                    Triangle candidate = (Triangle) it3.next();
                    Vector2 vc = candidate.c;
                    Vector2 va = candidate.a;
                    Vector2 vb = candidate.b;
                    PageModel edgeAB = new PageModel(14, va, vb);
                    Vector2 ab = vb.subtract(va);
                    // The projection factor is clamped to [0,1] so the distance is to the segment,
                    // not the line: edge (0,0)-(4,0) and point (5,3) give 1.25, clamped to 1,
                    // nearest (4,0), distance √10.
                    double tAB = target.subtract(va).dot(ab) / ab.dot(ab);
                    if (tAB < 0.0d) {
                        tAB = 0.0d;
                    } else if (tAB > 1.0d) {
                        tAB = 1.0d;
                    }
                    double d6 = ab.x * tAB;
                    double d7 = ab.y * tAB;
                    double d8 = va.x + d6;
                    double d9 = va.y + d7;
                    double d10 = d8 - target.x;
                    double d11 = d9 - target.y;
                    EdgeDistance distanceAB = new EdgeDistance(edgeAB, Math.sqrt(d11 * d11 + d10 * d10));
                    PageModel edgeBC = new PageModel(14, vb, vc);
                    Vector2 bc = vc.subtract(vb);
                    double tBC = target.subtract(vb).dot(bc) / bc.dot(bc);
                    if (tBC < 0.0d) {
                        tBC = 0.0d;
                    } else if (tBC > 1.0d) {
                        tBC = 1.0d;
                    }
                    double d12 = bc.x * tBC;
                    double d13 = bc.y * tBC;
                    double d14 = vb.x + d12;
                    double d15 = vb.y + d13;
                    double d16 = d14 - target.x;
                    double d17 = d15 - target.y;
                    EdgeDistance distanceBC = new EdgeDistance(edgeBC, Math.sqrt(d17 * d17 + d16 * d16));
                    PageModel edgeCA = new PageModel(14, vc, va);
                    Vector2 ca = va.subtract(vc);
                    double tCA = target.subtract(vc).dot(ca) / ca.dot(ca);
                    double clamped = 1.0d;
                    if (tCA < 0.0d) {
                        clamped = 0.0d;
                    } else if (!(tCA > 1.0d)) {
                        clamped = tCA;
                    }
                    double d18 = ca.x * clamped;
                    double d19 = ca.y * clamped;
                    double d20 = vc.x + d18;
                    double d21 = vc.y + d19;
                    double d22 = d20 - target.x;
                    double d23 = d21 - target.y;
                    EdgeDistance[] distances = {distanceAB, distanceBC, new EdgeDistance(edgeCA, Math.sqrt(d23 * d23 + d22 * d22))};
                    // The first element after sorting is kept as this triangle's edge; the first
                    // over all triangles then names the edge to split.
                    Arrays.sort(distances);
                    arrayList2.add(distances[0]);
                }
                EdgeDistance[] distances2 = new EdgeDistance[arrayList2.size()];
                arrayList2.toArray(distances2);
                Arrays.sort(distances2);
                PageModel closestEdge = distances2[0].edge;
                // The first triangle holding that edge becomes owner and findNeighbour gives the
                // one across it; both are replaced by four triangles meeting at the point.
                Iterator it4 = ((TriangleSoup) this.secondary).triangles.iterator();
                Triangle owner;
                do {
                    if (!it4.hasNext()) {
                        owner = null;
                        break;
                    }
                    owner = (Triangle) it4.next();
                } while (!owner.hasEdge(closestEdge));
                Triangle neighbour = ((TriangleSoup) this.secondary).findNeighbour(owner, closestEdge);
                Vector2 ownerOpposite = owner.oppositeVertex(closestEdge);
                Vector2 edgeEnd = (Vector2) closestEdge.second;
                Vector2 edgeStart = (Vector2) closestEdge.first;
                Vector2 neighbourOpposite = neighbour.oppositeVertex(closestEdge);
                ((TriangleSoup) this.secondary).triangles.remove(owner);
                ((TriangleSoup) this.secondary).triangles.remove(neighbour);
                Vector2 p1 = (Vector2) ((ArrayList) this.primary).get(i);
                Triangle triangle1 = new Triangle(edgeStart, ownerOpposite, p1);
                Vector2 p2 = (Vector2) ((ArrayList) this.primary).get(i);
                Triangle triangle2 = new Triangle(edgeEnd, ownerOpposite, p2);
                Vector2 p3 = (Vector2) ((ArrayList) this.primary).get(i);
                Triangle triangle3 = new Triangle(edgeStart, neighbourOpposite, p3);
                Vector2 p4 = (Vector2) ((ArrayList) this.primary).get(i);
                Triangle triangle4 = new Triangle(edgeEnd, neighbourOpposite, p4);
                ((TriangleSoup) this.secondary).add(triangle1);
                ((TriangleSoup) this.secondary).add(triangle2);
                ((TriangleSoup) this.secondary).add(triangle3);
                ((TriangleSoup) this.secondary).add(triangle4);
                // Each of the four is legalised across its edge that does not touch the point.
                legalizeTriangle(triangle1, new PageModel(14, edgeStart, ownerOpposite), (Vector2) ((ArrayList) this.primary).get(i));
                legalizeTriangle(triangle2, new PageModel(14, edgeEnd, ownerOpposite), (Vector2) ((ArrayList) this.primary).get(i));
                legalizeTriangle(triangle3, new PageModel(14, edgeStart, neighbourOpposite), (Vector2) ((ArrayList) this.primary).get(i));
                legalizeTriangle(triangle4, new PageModel(14, edgeEnd, neighbourOpposite), (Vector2) ((ArrayList) this.primary).get(i));
            }
        }
        ((TriangleSoup) this.secondary).removeTrianglesWithVertex(superTriangle.a);
        ((TriangleSoup) this.secondary).removeTrianglesWithVertex(superTriangle.b);
        ((TriangleSoup) this.secondary).removeTrianglesWithVertex(superTriangle.c);
    }

    /**
     * Releases one blocker taken by tryBlock, under the same monitor.
     */
    public void unblock2() {
        synchronized (this) {
            AtomicInteger atomicInteger = (AtomicInteger) this.primary;
            // The count is lowered before the check, so an unbalanced call leaves it at -1 when it
            // throws.
            atomicInteger.decrementAndGet();
            if (((AtomicInteger) this.primary).get() < 0) {
                throw new IllegalStateException("Unbalanced call to unblock() detected.");
            }
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T does nothing at run time, so the throwable goes out unchanged; callers
        // write "throw sneakyThrow(e)" only so the code after the call reads as unreachable.
        throw (T) thrown;
    }
}
