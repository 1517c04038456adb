/*
 * Serializes an authentication keyset and parses it back. The keyset holds a private key plus
 * either an AkeCertificate with an IFD root key, or two SeosTag references for an X.509
 * certificate and a root public key. seosData writes the encoded flags, then AKE_STRUCTURE_TAG
 * wrapping three tag-length-value entries: private key, certificate, root key. Parser.parseKeyset
 * skips the flag bytes, reads the same three entries, and picks a constructor from the tag of the
 * second entry. Parser also holds a reflective environment routine and string decoders that share
 * the static tables and cipherKey set up in its static initializer.
 */
package com.assaabloy.seos.access.domain;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.assaabloy.seos.access.crypto.EccPrivateKey;
import com.assaabloy.seos.access.crypto.EccPrivateKeyBc;
import com.assaabloy.seos.access.crypto.EccPublicKey;
import com.assaabloy.seos.access.crypto.EccPublicKeyBc;
import com.assaabloy.seos.access.internal.util.DataValidator;
import com.assaabloy.seos.access.internal.util.FluentOutputStream;
import com.assaabloy.seos.access.internal.util.HexUtils;
import com.assaabloy.seos.access.util.SeosException;
import com.c.codec.BitPermuter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Set;

import unnamed.ComposeAndStringHelpers;

/**
 * Each instance has one of two shapes. certificate and ifdRootKey are set only by the first
 * constructor; x509CertificateTag and rootPublicKeyTag only by the other two. privateKey is null
 * only when the third constructor is used.
 */
public class AkeKeysetObject extends KeysetObject<AuthenticationKeysetFlags> {

  /**
   * Tag bytes written before each length-prefixed entry by seosData and compared against by the
   * parser. The X.509 shape uses X509_CERTIFICATE_TAG and X509_PUBLIC_KEY_TAG where the
   * certificate shape uses CERTIFICATE_TAG and PUBLIC_KEY_TAG.
   */
  public static final byte[] PUBLIC_KEY_TAG;
  public static final byte[] CERTIFICATE_TAG;
  public static final byte[] X509_PUBLIC_KEY_TAG;
  public static final byte[] X509_CERTIFICATE_TAG;
  public static final byte[] PRIVATE_KEY_TAG;
  public static final byte[] AKE_STRUCTURE_TAG;
  /**
   * Shared zero-length value written as the private key entry when an X.509 keyset has no private
   * key; the parser compares against it to detect that case.
   */
  private static final byte[] EMPTY_BYTE_ARRAY;
  static {
    PUBLIC_KEY_TAG = HexUtils.toBytes("82");
    CERTIFICATE_TAG = HexUtils.toBytes("");
    X509_PUBLIC_KEY_TAG = HexUtils.toBytes("92");
    X509_CERTIFICATE_TAG = HexUtils.toBytes("91");
    PRIVATE_KEY_TAG = HexUtils.toBytes("80");
    AKE_STRUCTURE_TAG = HexUtils.toBytes("");
    EMPTY_BYTE_ARRAY = new byte[0];
  }

  /**
   * Whether certificate is null decides which branch seosData takes, so the constructors must
   * never set both shapes.
   */
  private EccPrivateKey privateKey;
  private AkeCertificate certificate;
  private EccPublicKey ifdRootKey;
  private SeosTag x509CertificateTag;
  private SeosTag rootPublicKeyTag;

  /**
   * Rejects a null in any of the three key parts before assigning them, so seosData can
   * dereference all three in its certificate branch without checks.
   */
  public AkeKeysetObject(KeyNumber keyNumber, AuthenticationKeysetFlags keyFlags, EccPrivateKey privateKey,
                         AkeCertificate certificate, EccPublicKey ifdRootKey) {
    super(keyNumber, keyFlags);
    DataValidator.notNull(privateKey, "privateKeyFlags");
    DataValidator.notNull(certificate, "certificate");
    DataValidator.notNull(ifdRootKey, "ifdRootKey");

    this.privateKey = privateKey;
    this.certificate = certificate;
    this.ifdRootKey = ifdRootKey;
  }

  /**
   * certificate and ifdRootKey stay null here, so certificate() and ifdRootKey() return null and
   * seosData takes its X.509 branch.
   */
  public AkeKeysetObject(KeyNumber keyNumber, AuthenticationKeysetFlags keyFlags,
                         EccPrivateKey privateKey, SeosTag x509CertificateTag, SeosTag rootPublicKeyTag) {
    super(keyNumber, keyFlags);

    DataValidator.notNull(privateKey, "privateKeyFlags");
    DataValidator.notNull(x509CertificateTag, "x509CertificateTag");
    DataValidator.notNull(rootPublicKeyTag, "rootPublicKeyTag");

    this.privateKey = privateKey;
    this.x509CertificateTag = x509CertificateTag;
    this.rootPublicKeyTag = rootPublicKeyTag;
  }

  // X.509 keyset without a private key
  public AkeKeysetObject(KeyNumber keyNumber, AuthenticationKeysetFlags keyFlags,
                         SeosTag x509CertificateTag, SeosTag rootPublicKeyTag) {
    super(keyNumber, keyFlags);

    // privateKey stays null; seosData then writes an empty private key entry, and the parser
    // routes that empty entry back to this constructor.
    DataValidator.notNull(x509CertificateTag, "x509CertificateTag");
    DataValidator.notNull(rootPublicKeyTag, "rootPublicKeyTag");
    this.x509CertificateTag = x509CertificateTag;
    this.rootPublicKeyTag = rootPublicKeyTag;
  }

  public AkeCertificate certificate() {
    return this.certificate;
  }

  public EccPublicKey ifdRootKey() {
    return this.ifdRootKey;
  }

  /**
   * Gives the same split as seosData's test on certificate, because each constructor fills exactly
   * one of the two shapes.
   */
  public boolean isX509() {
    return x509CertificateTag != null;
  }

  public EccPrivateKey privateKey() {
    return this.privateKey;
  }

  public SeosTag rootPublicKeyTag() {
    return rootPublicKeyTag;
  }

  @Override
  public byte[] seosData() {
    byte[] structureData;
    // Certificate shape: privateKey and ifdRootKey are non-null here because the only constructor
    // that sets certificate validates all three.
    if (certificate != null) {
      byte[] privateKeyBytes = privateKey.getBytes();
      byte[] certificateBytes = certificate.encoded();
      // The root key is stored as its uncompressed point encoding; the parser hands those bytes
      // straight to EccPublicKeyBc.
      byte[] ifdRootKeyBytes = ifdRootKey.uncompressedPoint();
      structureData = new FluentOutputStream()
              .write(PRIVATE_KEY_TAG).writeLength(privateKeyBytes.length).write(privateKeyBytes)
              .write(CERTIFICATE_TAG).writeLength(certificateBytes.length).write(certificateBytes)
              .write(PUBLIC_KEY_TAG).writeLength(ifdRootKeyBytes.length).write(ifdRootKeyBytes)
              .toByteArray();
    } else {
      // An empty value keeps the three-entry layout intact, so the parser still finds the
      // certificate tag in the second position.
      byte[] privateKeyBytes = privateKey != null ? privateKey.getBytes() : EMPTY_BYTE_ARRAY;
      // Each tag reference is stored as the tag's own bytes. The parser rebuilds it by reading
      // those bytes as base-16 text; for example, bytes 0x01 0x02 become the text 0102 and the int
      // 258.
      byte[] x509CertificateBytes = x509CertificateTag.toBytes();
      byte[] rootPublicKeyBytes = rootPublicKeyTag.toBytes();
      structureData = new FluentOutputStream()
              .write(PRIVATE_KEY_TAG).writeLength(privateKeyBytes.length).write(privateKeyBytes)
              .write(X509_CERTIFICATE_TAG).writeLength(x509CertificateBytes.length).write(x509CertificateBytes)
              .write(X509_PUBLIC_KEY_TAG).writeLength(rootPublicKeyBytes.length).write(rootPublicKeyBytes)
              .toByteArray();
    }
    // The inner entries are built first because their total length must be known before the outer
    // length is written. The result is the flag bytes, then AKE_STRUCTURE_TAG, that length, and
    // the inner data.
    return new FluentOutputStream().write(getKeyFlags().encode())
            .write(new FluentOutputStream().write(AKE_STRUCTURE_TAG).writeLength(structureData.length)
                    .write(structureData).toByteArray())
            .toByteArray();
  }

  public SeosTag x509CertificateTag() {
    return x509CertificateTag;
  }

  /**
   * canParse gates on a keyset tag and the AKE key type, and parse delegates to parseKeyset.
   * parseKeyset does not recheck the key type.
   */
  public static class Parser implements Parsable {

    /**
     * Byte tables read by decodeName and decodeMethodName. They are filled by the two init methods
     * from the static block.
     */
    private static byte[] nameTable = null;
    private static int nameTableMarker = 0;
    private static byte[] methodNameTable = null;
    private static int methodNameTableMarker = 0;
    /**
     * Mixed into every decodeString call, both for BitPermuter.decode and as an argument to each
     * per-char transform.
     */
    private static long cipherKey;

    static {
      // Runs once at class load, so the tables and cipherKey are in place before any static decode
      // method can run.
      initMethodNameTable();
      initNameTable();
      cipherKey = -2556728660632520754L;
    }

    public Parser() {
    }

    @Override
    public SeosObject parse(SeosTag seosTag, SeosTag responseSw, byte[] data) {
      return parseKeyset(seosTag, responseSw, data);
    }

    public AkeKeysetObject parseKeyset(SeosTag seosTag, SeosTag responseSw, byte[] data) {
      // The key number comes from the tag alone and the flags from the leading bytes of data. The
      // flag size decides where the object stream begins.
      KeyNumber keyNumber = KeyNumber.fromSeosTag(seosTag);
      AuthenticationKeysetFlags flags = AuthenticationKeysetFlags.fromKeysetData(data);
      try {
        // Skips the flag bytes; for example, a flag size of 2 on 40 bytes of data leaves bytes 2
        // to 39 for the stream.
        SeosInputStream stream = new SeosInputStream(
                Arrays.copyOfRange(data, flags.getFlagSize(), data.length)
        );
        // The first object is the AKE structure wrapper. Its value is re-read as three consecutive
        // objects, in the order seosData writes them: private key, certificate, root key.
        SeosObject ake = stream.readObject();
        SeosInputStream stream2 = new SeosInputStream(ake.seosData());
        SeosObject privateKey = stream2.readObject();
        SeosObject cert = stream2.readObject();
        SeosObject ifdKey = stream2.readObject();

        //Either certificate or X509 tags are mandatory
        if (Arrays.equals(cert.seosTag().toBytes(), CERTIFICATE_TAG)) {
          // Certificate shape: the private key bytes, certificate encoding and root key point are
          // rebuilt into EccPrivateKeyBc, AkeCertificate and EccPublicKeyBc.
          return new AkeKeysetObject(keyNumber, flags, new EccPrivateKeyBc(privateKey.seosData()),
                  AkeCertificate.parse(cert.seosData()), new EccPublicKeyBc(ifdKey.seosData()));
        } else if (Arrays.equals(cert.seosTag().toBytes(), X509_CERTIFICATE_TAG)) {

          //an empty private key means the keyset carries no private key
          if (!Arrays.equals(privateKey.seosData(), EMPTY_BYTE_ARRAY)) {
            // X.509 shape with a private key. Hex text above 7FFFFFFF makes parseInt throw
            // NumberFormatException, which is not an IOException and escapes the handler below.
            return new AkeKeysetObject(keyNumber, flags, new EccPrivateKeyBc(privateKey.seosData()),
                    new SeosTag(Integer.parseInt(HexUtils.toHex(cert.seosData()), 16)),
                    new SeosTag(Integer.parseInt(HexUtils.toHex(ifdKey.seosData()), 16)));
          } else {
            // Keyless X.509 shape, matching the empty entry seosData writes for the constructor
            // without a private key.
            return new AkeKeysetObject(keyNumber, flags,
                    new SeosTag(Integer.parseInt(HexUtils.toHex(cert.seosData()), 16)),
                    new SeosTag(Integer.parseInt(HexUtils.toHex(ifdKey.seosData()), 16)));
          }
        }

        // Reached when the second entry carries neither certificate tag; throwing here routes it
        // into the same SeosException as a stream read failure.
        throw new IOException();
      } catch (IOException e) {
        // The underlying IOException is dropped, so callers see only this message.
        throw new SeosException("Failed to parse AKE keyset object");
      }
    }

    // Decodes a name from the method name table
    private static String decodeMethodName(int start, short lengthSeed, short valueSeed) {
      // Builds lengthSeed*3+1 bytes from a running value. The first byte is the start value, and
      // each later byte subtracts the next table entry from it. With lengthSeed 0 only one byte is
      // produced and the table is never read.
      int last = lengthSeed * 3;
      int value = 122 - valueSeed * 57;
      byte[] table = methodNameTable;
      int position = start + 4;
      byte[] out = new byte[last + 1];
      int index;
      // With no table, the start value comes from position and last instead of valueSeed.
      if (table == null) {
        index = 0;
        value = position + -last;
      } else {
        index = 0;
      }
      while (true) {
        out[index] = (byte) value;
        if (index == last) {
          // The hibyte constructor with 0 maps each byte to the char of its unsigned value, so
          // negative bytes become chars 128 to 255.
          return new String(out, 0);
        }
        position++;
        index++;
        value += -table[position];
      }
    }

    // Derives an integrity value from the runtime environment of the given context
    public static Object[] verifyEnvironment(Context context, int seed, int options, int salt) {
      // Every return path yields four slots: slot 0 holds a one-int hash, slot 1 is null, slot 2
      // holds seed, and slot 3 holds a state value. Only the state slot shows which path produced
      // the result.
      try {
        // Without a context there is nothing to inspect, so the hash depends only on seed and
        // salt, and the state equals seed.
        if (context == null) {
          Object[] result = new Object[4];
          int[] hash = (int[]) (result[0] = new int[1]);
          int[] seedSlot = (int[]) (result[2] = new int[1]);
          int[] stateSlot = (int[]) (result[3] = new int[1]);
          seedSlot[0] = seed;
          stateSlot[0] = seed;
          result[1] = null;
          int notSeed = ~seed;
          // The bitwise steps below reduce to one value, then apply three xorshift rounds (left
          // 13, unsigned right 17, left 5). Each xor is written as an or/and-not form.
          int mixed = ComposeAndStringHelpers.mix(~(0x53bc3d89 | notSeed) | 0xbdd692e5, 381,
                  (0xfffebfed | seed) * -381 - 650102726, 31218378);
          int step1 = mixed * -661;
          int step2 = -(-(salt * -661));
          int step3 = ~mixed;
          int step4 = ~salt;
          int step5 = ~(step3 & step4 | step3 ^ step4);
          int step6 = (step1 & step2) + (step1 | step2) - ~((notSeed & step5 | notSeed ^ step5) * 1324) - 1;
          int step7 = ~(mixed | seed);
          int step8 = ~(seed & salt | salt ^ seed);
          int step9 = (step8 & step7 | step7 ^ step8) * -1324;
          int step10 = ~mixed;
          int step11 = ~(step10 & salt | step10 ^ salt);
          int step12 = ~salt;
          int step13 = ~(step12 & mixed | step12 ^ mixed);
          int step14 = ((step6 | step9) << 1) - (step9 ^ step6) - ~((step11 & step13 | step11 ^ step13) * 662) - 1;
          int step15 = step14 << 13;
          int step16 = step15 & ~step14 | ~step15 & step14;
          int step17 = step16 >>> 17;
          int step18 = (step16 | step17) & ~(step16 & step17);
          int step19 = step18 << 5;
          hash[0] = (step18 | step19) & ~(step18 & step19);
          return result;
        }
        Object inspected;
        // Reflectively calls a no-argument method on the context. The class and method names come
        // from decodeString, keyed by values taken from platform calls.
        try {
          int classKey = android.os.Process.myPid() >> 22;
          Object[] decodedClass = new Object[1];
          decodeString("",
                  classKey, decodedClass);
          Class<?> ownerClass = Class.forName((String) decodedClass[0]);
          int methodKey = TextUtils.indexOf("", "");
          Object[] decodedMethod = new Object[1];
          decodeString("",
                  methodKey, decodedMethod);
          inspected = ownerClass.getMethod((String) decodedMethod[0], null).invoke(context, null);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // A second class is loaded by name, and one of its int fields is read from the inspected
        // object. The bit with value 2 in that field picks the branch.
        int infoClassKey = View.combineMeasuredStates(0, 0);
        Object[] decodedInfoClass = new Object[1];
        decodeString("",
                infoClassKey, decodedInfoClass);
        Class<?> infoClass = Class.forName((String) decodedInfoClass[0]);
        int packedChild = ExpandableListView.getPackedPositionChild(0L);
        int scaledChild = packedChild * 628;
        int seedLowBit = seed & 1;
        int seedFlip = seed ^ 1 | seedLowBit;
        int notChild = ~packedChild;
        int invertedLowBit = ~(0xfffffffe | seed);
        // fieldKeyBase and fieldKeyOffset are summed at the decodeString call through
        // ((a|b)<<1)-(a^b), which equals a+b.
        int fieldKeyBase = (invertedLowBit & packedChild | packedChild ^ invertedLowBit) * -627
                + ((seedFlip ^ notChild | notChild & seedFlip) * -627
                + (((scaledChild | 0x274) << 1) - (scaledChild ^ 0x274)));
        int notSeed = ~seed;
        int notSeedFlip = ~(notSeed ^ 1 | notSeed & 1);
        int childSeedNor = ~(packedChild ^ seed | packedChild & seed);
        int fieldKeyOffset = (notSeedFlip ^ childSeedNor | childSeedNor & notSeedFlip) * 627;
        Object[] decodedField = new Object[1];
        decodeString("", ((fieldKeyBase | fieldKeyOffset) << 1) - (fieldKeyOffset ^ fieldKeyBase), decodedField);
        Object[] result;
        if ((infoClass.getField((String) decodedField[0]).getInt(inspected) & 2) != 0) {
          // Bit set: the state becomes seed with its low bit flipped; for example, seed 6 gives 7
          // and seed 7 gives 6. The check after the branches therefore returns this result at
          // once.
          result = new Object[4];
          int[] hash = (int[]) (result[0] = new int[1]);
          int[] seedSlot = (int[]) (result[2] = new int[1]);
          int[] stateSlot = (int[]) (result[3] = new int[1]);
          seedSlot[0] = seed;
          stateSlot[0] = ~seedLowBit & (seed | 1);
          result[1] = null;
          int base = (~(0xc0b532f2 | notSeed) | 0x194c0c02) * 398
                  + ((~(0xc0b532f2 | seed) | 0x194c0c02) * 398 - 1533798994);
          int step1 = -(-(base * 832));
          int step2 = (~0x33df & step1) + (step1 | 0xffffcc20);
          int step3 = ~base;
          int step4 = ~(step3 & notSeed | step3 ^ notSeed);
          int step5 = ~(base ^ 0x10 | base & 0x10 | seed);
          int step6 = -(-((step4 ^ step5 | step4 & step5) * -831));
          int step7 = ((step2 | step6) << 1) - (step2 ^ step6);
          int step8 = ~base;
          int step9 = step8 ^ 0x10 | step8 & 0x10;
          int step10 = ~(step9 ^ seed | step9 & seed) * -1662;
          int step11 = (step7 & step10) + (step10 | step7);
          int step12 = ~(0xffffffef | notSeed) | ~(seed ^ 0x10 | seed & 0x10);
          int step13 = ~(base & seed | base ^ seed);
          int step14 = (step13 & step12 | step12 ^ step13) * 831;
          int step15 = (step11 ^ step14) + ((step11 & step14) << 1);
          // salt is added only after the seed-derived value, and then the same three xorshift
          // rounds follow.
          int step16 = (salt ^ step15) + ((step15 & salt) << 1);
          int step17 = step16 ^ step16 << 13;
          int step18 = step17 ^ step17 >>> 17;
          hash[0] = step18 ^ step18 << 5;
        } else {
          // Bit clear: the state stays equal to seed, so control continues to the set and query
          // checks below.
          result = new Object[4];
          int[] hash = (int[]) (result[0] = new int[1]);
          int[] seedSlot = (int[]) (result[2] = new int[1]);
          int[] stateSlot = (int[]) (result[3] = new int[1]);
          seedSlot[0] = seed;
          stateSlot[0] = seed;
          result[1] = null;
          int base = (~(0xb848d53e | seed) | ~(notSeed | 0x1d9a635b)) * 959
                  + ((~(seed | 0x1d9a635b) | ~(0xb848d53e | notSeed)) * 959 - 1551721791);
          int step1 = base * 1435;
          int step2 = -(-((~base | base) * -1434));
          int step3 = ~(notSeed ^ base | notSeed & base);
          int step4 = ~base;
          int step5 = step3 & step4 | step3 ^ step4;
          int step6 = ~base;
          int step7 = step6 | 0xffffffff ^ step6;
          int step8 = ~(step7 & seed | step7 ^ seed);
          int step9 = (step5 & step8 | step5 ^ step8) * 717 + ((step1 ^ step2) + ((step1 & step2) << 1));
          int step10 = ~base;
          int step11 = step10 | 0xffffffff ^ step10;
          int step12 = ~(step11 & notSeed | step11 ^ notSeed);
          int step13 = ~base;
          int step14 = step12 & step13 | step12 ^ step13;
          int step15 = ~(base & seed | base ^ seed);
          int step16 = -(-((step15 & step14 | step14 ^ step15) * 717));
          int step17 = (step9 ^ step16) + ((step9 & step16) << 1);
          int step18 = ((salt | step17) << 1) - (salt ^ step17);
          int step19 = step18 ^ step18 << 13;
          int step20 = step19 >>> 17;
          int step21 = (step19 | step20) & ~(step19 & step20);
          int step22 = step21 << 5;
          hash[0] = (step21 | step22) & ~(step21 & step22);
        }
        // Only results whose state slot still equals seed continue past this point; here that is
        // the bit-clear branch.
        if (((int[]) result[3])[0] != seed) {
          return result;
        }
        Set set;
        try {
          // Members are cached in ReflectionCache by int id. On a miss, each is resolved from a
          // char key, position, length, id and a name decoded by decodeName.
          Object setMember = ReflectionCache.lookup(-1633822164);
          if (setMember == null) {
            char key = (char) (TextUtils.indexOf("", "") + 6437);
            long uptimeMillis = SystemClock.uptimeMillis();
            int position = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1810;
            int length = 19 - (ViewConfiguration.getScrollBarSize() >> 8);
            byte zero = (byte) 0;
            byte zeroCopy = zero;
            Object[] decodedName = new Object[1];
            decodeName(zero, zeroCopy, (byte) (zeroCopy + 1), decodedName);
            setMember = ReflectionCache.resolve(key, position, length, -955811918, false, (String) decodedName[0],
                    new Class[0]);
          }
          // The resolved member is a static no-argument method, and its return value is used as a
          // Set.
          set = (Set) ((Method) setMember).invoke(null, null);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // A static field's value is looked up in the same cached way and tested for membership in
        // the set.
        Object fieldMember = ReflectionCache.lookup(1855523281);
        if (fieldMember == null) {
          char key = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 6437);
          int position = 1811 - ExpandableListView.getPackedPositionGroup(0L);
          int length = Gravity.getAbsoluteGravity(0, 0) + 19;
          byte zero = (byte) 0;
          byte zeroCopy = zero;
          Object[] decodedName = new Object[1];
          decodeName(zero, zeroCopy, (byte) (zeroCopy + 1), decodedName);
          fieldMember = ReflectionCache.resolve(key, position, length, 922985551, false, (String) decodedName[0], null);
        }
        if (!set.contains(((Field) fieldMember).get(null))) {
          Object otherFieldMember = ReflectionCache.lookup(1852752718);
          if (otherFieldMember == null) {
            char key = (char) (6437 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
            int position = 1811 - View.combineMeasuredStates(0, 0);
            int length = 18 - TextUtils.lastIndexOf("", '0');
            byte zero = (byte) 0;
            byte zeroCopy = zero;
            Object[] decodedName = new Object[1];
            decodeName(zero, zeroCopy, (byte) zeroCopy, decodedName);
            otherFieldMember = ReflectionCache.resolve(key, position, length, 938766032, false,
                    (String) decodedName[0], null);
          }
          set.contains(((Field) otherFieldMember).get(null));
        }
        // When options has bit 0x20 set, the query block is skipped and control goes straight to
        // the fallback hash.
        if ((options & 0x20) == 0) {
          boolean matched = false;
          try {
            // Above API level 33, a long is queried through a static one-String method and folded
            // with seed and the thread id. Lower levels compare the returned object with a decoded
            // string.
            if (Build.VERSION.SDK_INT > 33) {
              int queryKeyIndex = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
              Object[] decodedQuery = new Object[1];
              decodeString("",
                      queryKeyIndex, decodedQuery);
              String queryKey = (String) decodedQuery[0];
              long queriedValue;
              try {
                Object[] args = {queryKey};
                Object member = ReflectionCache.lookup(511811117);
                if (member == null) {
                  char key = (char) (3139 - Color.green(0));
                  float minVolume = AudioTrack.getMinVolume();
                  int position = 2074 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                  int length = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 20;
                  byte zero = (byte) 0;
                  byte zeroCopy = zero;
                  Object[] decodedName = new Object[1];
                  decodeName(zero, zeroCopy, (byte) zeroCopy, decodedName);
                  member = ReflectionCache.resolve(key, position, length, 1192965043, false, (String) decodedName[0],
                          new Class[]{String.class});
                }
                queriedValue = (Long) ((Method) member).invoke(null, args);
              } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e;
              }
              long constant = -264263087;
              long allBits = -1;
              long invertedValue = queriedValue ^ allBits;
              long invertedSeed = seed ^ allBits;
              long factor = 933;
              long mixedValue = factor * (allBits ^ (constant | queriedValue))
                      + (((invertedValue | invertedSeed) ^ allBits | (invertedValue | constant) ^ allBits) * factor
                      + (-933 * (invertedValue | (constant ^ allBits | invertedSeed) ^ allBits)
                      + (-932 * queriedValue + 934 * constant))) + 866424811;
              int maskedSeed = ~(0xcbdfd4fe | notSeed);
              int threadId = android.os.Process.myTid();
              // matched is true only when the combined expression equals exactly 1.
              matched = ((int) (mixedValue >> 32) & (maskedSeed | ~(0xbffabfed | seed)) * 470
                      + ((~(0x36303f41 | seed) | 0x89ca80ac | maskedSeed) * -470 + 1332908402) | (int) mixedValue
                      & (~(threadId | 0x11268d34) | 0x28834) * 433 + ((~(0x4483c875 | threadId) | 0x11268d34)
                      * -433 + (~(~threadId | 0xbb7ebfbe) * 433 - 911969948))) == 1;
            } else {
              int queryKeyIndex = -(byte) KeyEvent.getModifierMetaStateMask();
              Object[] decodedQuery = new Object[1];
              decodeString("",
                      ~queryKeyIndex + (queryKeyIndex << 1), decodedQuery);
              String queryKey = (String) decodedQuery[0];
              Object queried;
              try {
                Object[] args = {queryKey};
                Object member = ReflectionCache.lookup(-915481946);
                if (member == null) {
                  char key = (char) Drawable.resolveOpacity(0, 0);
                  int position = View.MeasureSpec.getMode(0) + 2251;
                  int length = 19 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                  byte zero = (byte) 0;
                  byte zeroCopy = zero;
                  Object[] decodedName = new Object[1];
                  decodeName(zero, zeroCopy, (byte) (zeroCopy + 1), decodedName);
                  member = ReflectionCache.resolve(key, position, length, -1863026888, false, (String) decodedName[0],
                          new Class[]{String.class});
                }
                queried = ((Method) member).invoke(null, args);
              } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e;
              }
              int expectedKeyIndex = 0 - ~android.os.Process.getGidForName("");
              Object[] decodedExpected = new Object[1];
              decodeString("", expectedKeyIndex, decodedExpected);
              // Throws if the query returned null; the catch below then leaves matched false.
              matched = queried.equals((String) decodedExpected[0]);
            }
          } catch (Exception e) {
            // a failed query leaves the check unmatched
          }
          if (matched) {
            // A match sets the state to seed^0xa; for example, seed 3 gives 9.
            Object[] matchedResult = new Object[4];
            int[] hash = (int[]) (matchedResult[0] = new int[1]);
            int[] seedSlot = (int[]) (matchedResult[2] = new int[1]);
            int[] stateSlot = (int[]) (matchedResult[3] = new int[1]);
            seedSlot[0] = seed;
            stateSlot[0] = seed ^ 0xa;
            matchedResult[1] = null;
            int base = (~(0xd62f59c7 | notSeed) | ~(0x29d0a638 | seed) | ~(0x3b80e7e4 | seed)) * 831
                    + (~(0xedffbe3b | seed) * -1662
                    + ((~(0xc47f181b | notSeed) | ~(0x3bd0e7fc | seed)) * -831 - 797525136));
            int step1 = -(-(base * -657));
            int step2 = ~(~0x10 & base | 0xffffffef ^ base);
            int invertedBase = ~base;
            int step3 = ~(invertedBase ^ 0x10 | invertedBase & 0x10);
            int step4 = step2 & step3 | step2 ^ step3;
            int step5 = ~(seed ^ 0x10 | seed & 0x10);
            int step6 = (0x2930 ^ step1) + ((step1 & 0x2930) << 1) - ~((step4 & step5 | step4 ^ step5) * -658) - 1;
            int step7 = ~base;
            int step8 = -(-(~(step7 & 0x10 | step7 ^ 0x10) * 658));
            int step9 = (step6 ^ step8) + ((step8 & step6) << 1);
            int step10 = ~(invertedBase | 0x10);
            int step11 = ~(seed | 0x10);
            int step12 = (step10 & step11 | step10 ^ step11) * 658;
            int step13 = -(-(((step9 | step12) << 1) - (step12 ^ step9)));
            // salt enters through (a&b)+(a|b), another form of a+b, just before the xorshift
            // rounds.
            int step14 = (salt & step13) + (step13 | salt);
            int step15 = step14 << 13;
            int step16 = step15 & ~step14 | ~step15 & step14;
            int step17 = step16 >>> 17;
            int step18 = ~step16 & step17 | ~step17 & step16;
            int step19 = step18 << 5;
            hash[0] = (step18 | step19) & ~(step18 & step19);
            return matchedResult;
          }
        }
        // Reached when bit 0x20 was set in options or the query did not match. The state equals
        // seed.
        Object[] fallback = new Object[4];
        fallback[0] = new int[1];
        int[] fallbackSeed = (int[]) (fallback[2] = new int[1]);
        int[] fallbackState = (int[]) (fallback[3] = new int[1]);
        fallbackSeed[0] = seed;
        fallbackState[0] = seed;
        fallback[1] = null;
        int uid = android.os.Process.myUid();
        // The process uid is folded in here, so this hash also depends on the calling app's uid.
        int uidBase = (~(~uid | 0x712e97b) | 0xa1c15b5e) * 168 + ((~(uid | 0x712e97b) | 0xa0c11204) * -168
                + ((~(0xa1c15b5e | uid) | 0x612a021) * 336 - 406041668));
        int fold1 = ~uidBase;
        int fold2 = ~salt;
        int fold3 = ~(fold1 & fold2 | fold1 ^ fold2);
        int fold4 = fold3 & notSeed | notSeed ^ fold3;
        int fold5 = uidBase ^ salt | uidBase & salt;
        int fold6 = ~fold5;
        int fold7 = (fold4 & fold6 | fold4 ^ fold6) * 1444 + (salt * -721 + uidBase * -721);
        int fold8 = ~fold5 | ~(uidBase ^ seed | uidBase & seed);
        int fold9 = ~(seed & salt | salt ^ seed);
        int fold10 = (fold9 & fold8 | fold8 ^ fold9) * -1444;
        int fold11 = ((fold7 | fold10) << 1) - (fold10 ^ fold7);
        int fold12 = ~uidBase;
        int fold13 = ~(fold12 & salt | fold12 ^ salt);
        int fold14 = ~salt;
        int fold15 = ~(fold14 & uidBase | fold14 ^ uidBase);
        int fold16 = -(-((fold13 & fold15 | fold13 ^ fold15) * 722));
        int fold17 = ((fold11 | fold16) << 1) - (fold16 ^ fold11);
        int fold18 = fold17 << 13;
        int fold19 = fold18 & ~fold17 | ~fold18 & fold17;
        int fold20 = fold19 ^ fold19 >>> 17;
        int fold21 = fold20 << 5;
        ((int[]) fallback[0])[0] = ~fold20 & fold21 | ~fold21 & fold20;
        return fallback;
      } catch (Throwable undeclared) {
        // Checked throwables leave this method undeclared; the throw keyword only satisfies the
        // compiler, because sneakyThrow never returns.
        throw sneakyThrow(undeclared);
      }
    }

    // Decodes an encoded string through the reflective char transform and stores it in out[0]
    private static void decodeString(String encoded, int offset, Object[] out) {
      try {
        // Converts encoded to chars for BitPermuter.decode together with the offset and the
        // derived key.
        char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        BitPermuter permuter = new BitPermuter();
        // The first four chars of buffer act as a rolling key: each later char is xored with
        // buffer[index % 4] before the reflective transform.
        char[] buffer = BitPermuter.decode(Parser.cipherKey ^ 0xda40ad9ce5062414L, chars, offset);
        permuter.index = 4;
        while (true) {
          int index = permuter.index;
          if (index >= buffer.length) {
            break;
          }
          // position is the char's offset in the output, also stored on permuter; the transform
          // receives it along with cipherKey.
          int position = permuter.offset = index - 4;
          long mixed = buffer[index] ^ buffer[index % 4];
          long positionValue = position;
          long key = Parser.cipherKey;
          char decodedChar;
          try {
            Object[] args = new Object[3];
            args[2] = key;
            args[1] = positionValue;
            args[0] = mixed;
            Object member = ReflectionCache.lookup(-452635307);
            if (member == null) {
              char memberKey = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
              int memberPosition = 1869 - View.resolveSizeAndState(0, 0, 0);
              int memberLength = 20 - (ViewConfiguration.getJumpTapTimeout() >> 16);
              byte minusOne = (byte) -1;
              byte zero = (byte) (minusOne + 1);
              String methodName = decodeMethodName(minusOne, zero, (byte) zero);
              Class[] parameterTypes = new Class[3];
              Class<Long> longType = long.class;
              parameterTypes[0] = longType;
              parameterTypes[1] = longType;
              parameterTypes[2] = longType;
              member = ReflectionCache.resolve(memberKey, memberPosition, memberLength, -1130366773, false,
                      methodName, parameterTypes);
            }
            // The resolved method takes three longs and its result is unboxed as Character, which
            // replaces the char in place.
            decodedChar = (Character) ((Method) member).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          buffer[index] = decodedChar;
          try {
            // Nothing else in the loop changes permuter.index, so the loop advances only if this
            // call updates it.
            Object[] args = new Object[2];
            args[1] = permuter;
            args[0] = permuter;
            Object member = ReflectionCache.lookup(-232675929);
            if (member == null) {
              char memberKey = (char) (17149 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
              int memberPosition = (android.os.Process.myPid() >> 22) + 1179;
              int memberLength = 19 - View.resolveSize(0, 0);
              byte minusOne = (byte) -1;
              byte zero = (byte) (minusOne + 1);
              member = ReflectionCache.resolve(memberKey, memberPosition, memberLength, -1413806023, false,
                      decodeMethodName(minusOne, zero, (byte) (zero + 1)),
                      new Class[]{Object.class, Object.class});
            }
            ((Method) member).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        }
        // Drops the four key chars; for example, a 10-char buffer yields a 6-char string.
        String decoded = new String(buffer, 4, buffer.length - 4);
        out[0] = decoded;
      } catch (Throwable undeclared) {
        throw sneakyThrow(undeclared);
      }
    }

    // Decodes a name from the name table and stores it in out[0]
    private static void decodeName(byte start, int lengthSeed, byte valueSeed, Object[] out) {
      // Uses the same running-value scheme as decodeMethodName, but adds table bytes instead of
      // subtracting them. The size is 1 - lengthSeed*3, so lengthSeed 0 gives one byte and any
      // positive lengthSeed gives a negative size and NegativeArraySizeException.
      int scaledLength = lengthSeed * 3;
      int value = valueSeed * 3 + 98;
      // start*2+4 is the first table index read; every call site passes start 0, so reading starts
      // at index 4.
      int position = start * 2 + 4;
      byte[] table = nameTable;
      byte[] bytes = new byte[1 - scaledLength];
      int last = 0 - scaledLength;
      int index;
      // With no table, the first byte is derived from position and last instead of valueSeed.
      if (table == null) {
        int next = position;
        next++;
        value = position + last;
        position = next;
        index = 0;
      } else {
        index = 0;
      }
      while (true) {
        bytes[index] = (byte) value;
        if (index == last) {
          out[0] = new String(bytes, 0);
          return;
        }
        index++;
        byte delta = table[position];
        position++;
        value = delta + value;
      }
    }

    /**
     * Assigns the table read by decodeName. It is called from the Parser static block before any
     * decode.
     */
    public static void initNameTable() {
      nameTable = new byte[]{};
      nameTableMarker = 107;
    }

    /**
     * Assigns the table read by decodeMethodName. It is called first in the Parser static block.
     */
    public static void initMethodNameTable() {
      methodNameTable = new byte[]{};
      methodNameTableMarker = 12;
    }

    @Override
    public boolean canParse(SeosTag seosTag, SeosTag responseSw, byte[] data) {
      // Both tests must hold: a keyset tag, and an AKE authentication key type read from the flag
      // bytes of data. parse relies on this having been checked.
      return KeyNumber.isKeysetTag(seosTag) && KeysetFlags.getKeyType(data) == KeysetFlags.KeyType.AUTHENTICATION_KEY_AKE;
    }

    /**
     * The cast to T is erased at runtime, so any Throwable, checked or not, leaves unchanged;
     * callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
