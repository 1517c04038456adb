/*
 * Computes an AES-CMAC style tag: update folds each complete 16-byte block into state by XOR and
 * encryption with cipher, keeping the trailing block in buffer, and doFinal mixes that last block
 * with the buffer's subkeys before a final encryption. state must be set before doFinal, and
 * cipher must be ready to encrypt.
 */
package com.telmerex.mobile.sdk.crypto;

import javax.crypto.Cipher;

public final class AesCmac {
   public Cipher cipher;
   public CmacBuffer buffer;
   public byte[] state;

   /**
    * Used in place of a result whenever the cipher throws a checked exception.
    */
   public static byte[] zeroBlock() {
      byte[] block = new byte[16];

      for(int i = 0; i < 16; ++i) {
         block[i] = 0;
      }

      return block;
   }

   public final void update(byte[] input) {
      // With index 0 and a 20-byte input, one block is encrypted and 4 bytes stay buffered; with
      // exactly 16 bytes nothing is encrypted and index becomes 16.
      int inputLen = input.length;

      int offset;
      // a full block is only processed while more input follows; the last block stays buffered for doFinal
      for(offset = 0; this.buffer.index + inputLen > offset + 16; ) {
         // 16 - index bytes complete the block already partly buffered.
         System.arraycopy(input, offset, this.buffer.subkey2, this.buffer.index, 16 - this.buffer.index);
         offset += 16 - this.buffer.index;
         this.buffer.index = 0;
         byte[] temp = this.state = CryptoEngine.xorBlock(this.state, this.buffer.subkey2);

         try {
            this.state = this.cipher.doFinal(temp);
         } catch (RuntimeException runtimeError) {
            throw runtimeError;
         } catch (Exception cipherError) {
            this.state = zeroBlock();
         }
      }

      // The remaining bytes, at most a full block, wait for the next update or doFinal.
      System.arraycopy(input, offset, this.buffer.subkey2, this.buffer.index, inputLen - offset);
      this.buffer.index += inputLen - offset;
   }

   public final byte[] doFinal() {
      if (this.state == null) {
         throw new IllegalStateException("CMAC not initialized");
      } else {
         // Index 16 means the final block is complete and needs no padding.
         if (this.buffer.index != 16) {
            int i;
            for(i = 0; i < this.buffer.index; ++i) {
               this.state[i] = (byte)(this.state[i] ^ this.buffer.subkey2[i]);
            }

            // pad the incomplete last block with a single 1 bit
            this.state[i] = (byte)(this.state[i] ^ 128);
            this.state = CryptoEngine.xorBlock(this.state, this.buffer.subkey1);
         } else {
            this.state = CryptoEngine.xorBlock(this.state, this.buffer.subkey2);
            this.state = CryptoEngine.xorBlock(this.state, this.buffer.cipherBlock);
         }

         try {
            this.state = this.cipher.doFinal(this.state);
         } catch (RuntimeException runtimeError) {
            throw runtimeError;
         } catch (Exception cipherError) {
            this.state = zeroBlock();
         }

         // Resetting index lets the buffer take new input, while state keeps the tag just
         // returned.
         this.buffer.index = 0;
         return this.state;
      }
   }
}
